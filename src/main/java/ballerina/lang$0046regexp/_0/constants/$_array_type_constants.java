package ballerina.lang$0046regexp._0.constants;

import ballerina.jballerina$0046java._0.$_init;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Array types of the regexp module.
 */
public class $_array_type_constants {

    // Span[]
    public static final BArrayType $arrayType0 = new BArrayType($_init.$type$SpanImpl);
    // any[]
    public static final BArrayType $arrayType1 = new BArrayType(PredefinedTypes.TYPE_ANY);
    // Groups[]
    public static final BArrayType $arrayType2 = new BArrayType($_typeref_type_constants.$typeRefType$Groups);
    // string[]
    public static final BArrayType $arrayType3 = new BArrayType(PredefinedTypes.TYPE_STRING);
}
