// Stand-in for the host runtime's map type: a map whose values all belong to the constraint type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;

public class BMapType implements Type {

    private final Type constraint;

    // readonly is not modelled by this stand-in
    public BMapType(Type constraint, boolean readonly) {
        this.constraint = constraint;
    }

    @Override
    public boolean isInstance(Object value) {
        return value instanceof MapValue && ((MapValue) value).values().stream().allMatch(constraint::isInstance);
    }
}
