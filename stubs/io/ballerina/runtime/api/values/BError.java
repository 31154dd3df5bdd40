// Stand-in for the host runtime's error value: thrown as a panic, or returned as a value.
package io.ballerina.runtime.api.values;

public abstract class BError extends RuntimeException {

    protected BError(String message) {
        super(message);
    }
}
