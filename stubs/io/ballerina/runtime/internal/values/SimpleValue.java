// Stand-in for the host runtime's mark of a simple value, one that is not wrapped in a handle.
package io.ballerina.runtime.internal.values;

public interface SimpleValue {
}
