package ballerina.lang$0046regexp._0.frames;

import io.ballerina.runtime.api.values.BString;

/**
 * Saved locals of regexp.fromString while its strand is suspended.
 */
public class $frame$fromString {

    public Object _0;
    public BString _1;
    public BString $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
