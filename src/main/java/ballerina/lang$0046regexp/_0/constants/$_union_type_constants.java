package ballerina.lang$0046regexp._0.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union types of the regexp module, against which the externs' results are checked.
 */
public class $_union_type_constants {

    // a match: start, end and matched text
    private static final BArrayType MATCH = new BArrayType(new BUnionType(PredefinedTypes.TYPE_INT,
            PredefinedTypes.TYPE_STRING));
    private static final BArrayType MATCHES = new BArrayType(MATCH);

    // a match, or nil (findImpl)
    public static final BUnionType $unionType0 = new BUnionType(MATCH, PredefinedTypes.TYPE_NULL);
    // an array of matches, or nil (findAllImpl, findGroupsImpl, matchGroupsAtImpl)
    public static final BUnionType $unionType1 = new BUnionType(MATCHES, PredefinedTypes.TYPE_NULL);
    // an array of groups arrays, or nil (findAllGroupsImpl)
    public static final BUnionType $unionType2 = new BUnionType(new BArrayType(MATCHES), PredefinedTypes.TYPE_NULL);
    // a match, or nil (matchAtImpl)
    public static final BUnionType $unionType3 = new BUnionType(MATCH, PredefinedTypes.TYPE_NULL);
    // a regexp, or an error (fromString)
    public static final BUnionType $unionType4 = new BUnionType(PredefinedTypes.TYPE_REGEXP, PredefinedTypes.TYPE_ERROR);
    // any value or error ($substring_endIndex)
    public static final BUnionType $unionType5 = new BUnionType(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR);
}
