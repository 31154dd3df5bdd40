// Stand-in for the host runtime's regexp value: it holds the pattern text.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BRegexpValue;

public class RegExpValue implements BRegexpValue {

    private final String pattern;

    public RegExpValue(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public String getPattern() {
        return pattern;
    }

    @Override
    public String toString() {
        return pattern;
    }
}
