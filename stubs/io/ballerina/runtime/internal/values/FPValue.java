// Stand-in for the host runtime's function value: its function takes the strand, then the arguments.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BRefValue;

import java.util.function.Function;

public class FPValue implements BRefValue {

    private final Function<Object[], Object> function;

    public FPValue(Function<Object[], Object> function) {
        this.function = function;
    }

    public Function<Object[], Object> getFunction() {
        return function;
    }
}
