// Stand-in for the host's lang.__internal int range: start to end, both included.
package ballerina.lang$0046__internal._0;

import ballerina.lang$0046array._0.array;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ObjectValue;

public class int_range {

    /**
     * Returns a range whose iterator method gives an iterator over start to end; it gives nothing
     * when end is below start.
     */
    public static BObject createIntRange(Strand strand, long start, long end) {
        ArrayValueImpl values = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_INT));
        for (long i = start; i <= end; i++) {
            values.append(i);
        }
        return new ObjectValue() {
            @Override
            public Object call(Strand strand, String methodName, Object... args) {
                if (!"iterator".equals(methodName)) {
                    throw new ErrorValue("no such method: " + methodName);
                }
                return array.iterator(strand, values);
            }
        };
    }
}
