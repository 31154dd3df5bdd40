// Stand-in for the host runtime's named type reference: it holds what its referred type holds.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BTypeReferenceType implements Type {

    private final Type referredType;

    public BTypeReferenceType(Type referredType) {
        this.referredType = referredType;
    }

    public Type getReferredType() {
        return referredType;
    }

    @Override
    public boolean isInstance(Object value) {
        return referredType.isInstance(value);
    }
}
