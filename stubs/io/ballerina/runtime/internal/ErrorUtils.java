// Stand-in for the host runtime's error factory.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.internal.values.ErrorValue;

public class ErrorUtils {

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue("future is already cancelled");
    }

    public static ErrorValue createInteropError(Throwable e) {
        return new ErrorValue("java exception: " + e);
    }
}
