// Stand-in for the host runtime's list value.
package io.ballerina.runtime.api.values;

public interface BArray extends BRefValue {

    long size();

    Object getRefValue(long index);
}
