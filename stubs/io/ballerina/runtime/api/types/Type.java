// Stand-in for the host runtime's type: here a type is the test of whether a value belongs to it.
package io.ballerina.runtime.api.types;

public interface Type {

    boolean isInstance(Object value);
}
