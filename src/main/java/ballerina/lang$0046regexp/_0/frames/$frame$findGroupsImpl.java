/*
 * Frame of the findGroupsImpl extern: its own locals first, then the values exchanged with the
 * Java call.
 */
package ballerina.lang$0046regexp._0.frames;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BRegexpValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.RegExpValue;

/**
 * Saved locals of regexp.findGroupsImpl while its strand is suspended.
 */
public class $frame$findGroupsImpl {

    public Object _0;
    public RegExpValue _1;
    public BString _2;
    public long _3;
    /**
     * The regexp and the string for the Java call; the long _3 is not among them.
     */
    public BRegexpValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    /**
     * The Java call's return is a BArray, and _0 is an Object so that it can hold $unionType1's
     * array of matches or nil.
     */
    public BArray $_ret_jobject_var_$;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
