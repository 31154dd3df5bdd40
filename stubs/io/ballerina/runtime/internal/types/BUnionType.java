// Stand-in for the host runtime's union type: a value of any one of its members.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.List;

public class BUnionType implements Type {

    private final List<Type> memberTypes;

    public BUnionType(Type... memberTypes) {
        this.memberTypes = List.of(memberTypes);
    }

    @Override
    public boolean isInstance(Object value) {
        return memberTypes.stream().anyMatch(member -> member.isInstance(value));
    }
}
