/*
 * _0 is an ArrayValue, the list that findAllGroups returns, and _1 to _3 hold the regexp, the
 * string and the start index.
 */
package ballerina.lang$0046regexp._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.RegExpValue;

/**
 * Saved locals of regexp.findAllGroups while its strand is suspended.
 */
public class $frame$findAllGroups {

    public ArrayValue _0;
    public RegExpValue _1;
    public BString _2;
    public long _3;
    /**
     * _4 to _9 have the shape of findAllGroupsImpl's result and parameters; $unionType2 types that
     * result as an array of groups arrays, or nil.
     */
    public Object _4;
    public RegExpValue _5;
    public BString _7;
    public long _9;
    public boolean _15;
    public ArrayValue _17;
    public long _19;
    public ArrayValue _20;
    public BObject _23;
    public ArrayValue _24;
    public Object _30;
    public ArrayValue _35;
    public ArrayValue _40;
    public ArrayValue _41;
    public ArrayValue _45;
    public ArrayValue _49;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
