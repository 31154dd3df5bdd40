// Stand-in for the host runtime's list: it stores its entries, each element of a spread entry in turn.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.internal.types.BArrayType;

import java.util.ArrayList;
import java.util.List;

public class ArrayValueImpl implements ArrayValue {

    private final List<Object> values = new ArrayList<>();

    // The type is not kept: TypeChecker checks a list by its elements.
    public ArrayValueImpl(BArrayType type, BListInitialValueEntry... entries) {
        for (BListInitialValueEntry entry : entries) {
            if (entry instanceof ListInitialValueEntry.SpreadEntry) {
                BArray spread = ((ListInitialValueEntry.SpreadEntry) entry).values;
                for (long i = 0; i < spread.size(); i++) {
                    values.add(spread.getRefValue(i));
                }
            } else {
                values.add(((ListInitialValueEntry.ExpressionEntry) entry).value);
            }
        }
    }

    @Override
    public long size() {
        return values.size();
    }

    @Override
    public Object getRefValue(long index) {
        return values.get((int) index);
    }

    @Override
    public void append(Object value) {
        values.add(value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
