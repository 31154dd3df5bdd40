// Stand-in for the host runtime's regexp value: it holds the pattern text.
package io.ballerina.runtime.api.values;

public interface BRegexpValue extends BRefValue {

    String getPattern();
}
