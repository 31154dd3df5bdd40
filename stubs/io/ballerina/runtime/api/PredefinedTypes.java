// Stand-in for the host runtime's predefined types: each type is the check that a value belongs to it.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.RegExpValue;

public class PredefinedTypes {

    public static final Type TYPE_NULL = value -> value == null;
    public static final Type TYPE_INT = value -> value instanceof Long;
    public static final Type TYPE_STRING = value -> value instanceof BString;
    public static final Type TYPE_ERROR = value -> value instanceof BError;
    // any holds every value but an error
    public static final Type TYPE_ANY = value -> !(value instanceof BError);
    public static final Type TYPE_REGEXP = value -> value instanceof RegExpValue;
}
