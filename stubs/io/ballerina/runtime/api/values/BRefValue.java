// Stand-in for the host runtime's reference value: the mark of a value that is not wrapped in a handle.
package io.ballerina.runtime.api.values;

public interface BRefValue {
}
