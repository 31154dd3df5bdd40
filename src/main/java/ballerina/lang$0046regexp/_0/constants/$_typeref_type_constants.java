package ballerina.lang$0046regexp._0.constants;

import ballerina.jballerina$0046java._0.$_init;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * Named types of the regexp module.
 */
public class $_typeref_type_constants {

    // Groups: an array of Span, the whole match first. Its array type is built here rather than
    // read from $_array_type_constants, whose $arrayType2 refers back to this class.
    public static final BTypeReferenceType $typeRefType$Groups =
            new BTypeReferenceType(new BArrayType($_init.$type$SpanImpl));
}
