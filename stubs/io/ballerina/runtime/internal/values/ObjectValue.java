// Stand-in for the host runtime's object: fields stored by name; each object answers its own method calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

public abstract class ObjectValue implements BObject {

    protected final MapValue fields = new MapValue();

    @Override
    public Object get(BString fieldName) {
        return fields.get(fieldName);
    }
}
