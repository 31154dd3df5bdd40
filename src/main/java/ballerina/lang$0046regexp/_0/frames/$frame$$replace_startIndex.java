package ballerina.lang$0046regexp._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.RegExpValue;

/**
 * Saved locals of regexp.$replace_startIndex while its strand is suspended.
 */
public class $frame$$replace_startIndex {

    public long _0;
    public RegExpValue _1;
    public BString _2;
    public Object _3;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
