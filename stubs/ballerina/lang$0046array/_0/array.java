// Stand-in for the host's lang.array module: iterator, length and push over a list.
package ballerina.lang$0046array._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.ObjectValue;

public class array {

    private static final BString VALUE = new BString("value");

    /**
     * Returns an iterator whose next method gives a record holding the next element under "value",
     * or null past the end.
     */
    public static BObject iterator(Strand strand, ArrayValue arr) {
        return new ObjectValue() {
            private long index = 0;

            @Override
            public Object call(Strand strand, String methodName, Object... args) {
                if (!"next".equals(methodName)) {
                    throw new ErrorValue("no such method: " + methodName);
                }
                if (index >= arr.size()) {
                    return null;
                }
                MapValue record = new MapValue();
                record.put(VALUE, arr.getRefValue(index++));
                return record;
            }
        };
    }

    public static long length(Strand strand, ArrayValue arr) {
        return arr.size();
    }

    public static void push(Strand strand, ArrayValue arr, ArrayValue vals) {
        for (long i = 0; i < vals.size(); i++) {
            arr.append(vals.getRefValue(i));
        }
    }
}
