// Stand-in for the host runtime's array type: an array whose elements all belong to the element type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.ArrayValue;

public class BArrayType implements Type {

    private final Type elementType;

    public BArrayType(Type elementType) {
        this.elementType = elementType;
    }

    @Override
    public boolean isInstance(Object value) {
        if (!(value instanceof ArrayValue)) {
            return false;
        }
        ArrayValue array = (ArrayValue) value;
        for (long i = 0; i < array.size(); i++) {
            if (!elementType.isInstance(array.getRefValue(i))) {
                return false;
            }
        }
        return true;
    }
}
