/*
 * _1 to _3 hold findGroups' regexp, string and start index, and _4, _5, _7 and _9 have the shape
 * of findGroupsImpl's result and parameters.
 */
package ballerina.lang$0046regexp._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.RegExpValue;

/**
 * Saved locals of regexp.findGroups while its strand is suspended.
 */
public class $frame$findGroups {

    public Object _0;
    public RegExpValue _1;
    public BString _2;
    public long _3;
    public Object _4;
    public RegExpValue _5;
    public BString _7;
    public long _9;
    /**
     * _15 and _17, a boolean and an array, are the only other locals kept.
     */
    public boolean _15;
    public ArrayValue _17;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
