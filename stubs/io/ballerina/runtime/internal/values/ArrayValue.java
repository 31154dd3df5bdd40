// Stand-in for the host runtime's list value, with the append that lang.array's push uses.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BArray;

public interface ArrayValue extends BArray {

    void append(Object value);
}
