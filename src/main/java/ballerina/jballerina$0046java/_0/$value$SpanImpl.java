package ballerina.jballerina$0046java._0;

import ballerina.lang$0046regexp._0.constants.$_string_constants_0;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ObjectValue;

/**
 * A Span: the start, the end and the matched text of a match or of a capture group. $init$ sets
 * them; get reads them by field name.
 */
public class $value$SpanImpl extends ObjectValue {

    public static final BString SUBSTRING = new BString("substring");

    // Every SpanImpl is of the type $_init.$type$SpanImpl, so the type is not kept.
    public $value$SpanImpl(Type type) {
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        if (!"$init$".equals(methodName)) {
            throw new ErrorValue("no such method: " + methodName);
        }
        fields.put($_string_constants_0.$bString1, args[0]);
        fields.put($_string_constants_0.$bString2, args[1]);
        fields.put(SUBSTRING, args[2]);
        return null;
    }
}
