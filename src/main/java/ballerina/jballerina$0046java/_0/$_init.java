package ballerina.jballerina$0046java._0;

import io.ballerina.runtime.api.types.Type;

/**
 * Types of the java module.
 */
public class $_init {

    // the Span object type
    public static final Type $type$SpanImpl = value -> value instanceof $value$SpanImpl;
}
