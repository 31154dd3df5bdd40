// Stand-in for the host runtime's type checker and conversions.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.ErrorValue;

public class TypeChecker {

    /**
     * Only a Long converts here; the runtime's anyToInt also converts other numeric values.
     */
    public static long anyToInt(Object value) {
        return (Long) value;
    }

    public static long anyToJLong(Object value) {
        return (Long) value;
    }

    public static boolean anyToJBoolean(Object value) {
        return (Boolean) value;
    }

    public static boolean checkIsType(Object value, Type type) {
        return type.isInstance(value);
    }

    public static Object checkCast(Object value, Type type) {
        if (!checkIsType(value, type)) {
            throw new ErrorValue("incompatible types: '" + value + "' cannot be cast to the target type");
        }
        return value;
    }
}
