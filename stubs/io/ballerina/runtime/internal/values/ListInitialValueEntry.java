// Stand-in for the host runtime's list constructor entries: one value, or every element of a list.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BListInitialValueEntry;

public abstract class ListInitialValueEntry implements BListInitialValueEntry {

    public static class ExpressionEntry extends ListInitialValueEntry {

        public final Object value;

        public ExpressionEntry(Object value) {
            this.value = value;
        }
    }

    public static class SpreadEntry extends ListInitialValueEntry {

        public final BArray values;

        public SpreadEntry(BArray values) {
            this.values = values;
        }
    }
}
