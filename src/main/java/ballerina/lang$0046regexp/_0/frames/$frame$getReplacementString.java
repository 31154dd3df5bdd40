/*
 * _0 is a string, and _10 is an FPValue, the runtime's function-value type that
 * $_init.$matchGroupsAt_startIndex also uses.
 */
package ballerina.lang$0046regexp._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Saved locals of regexp.getReplacementString while its strand is suspended.
 */
public class $frame$getReplacementString {

    public BString _0;
    public ArrayValue _1;
    /**
     * An Object, like _3 in replace's frame, which holds replace's replacement.
     */
    public Object _2;
    public boolean _3;
    public ArrayValue _7;
    public FPValue _10;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
