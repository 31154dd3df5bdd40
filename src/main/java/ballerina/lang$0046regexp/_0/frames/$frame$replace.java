/*
 * _0 is the resulting string, and _1 to _4 hold the regexp, the string, the replacement as an
 * Object and the start index, in the order RegexpExample passes them.
 */
package ballerina.lang$0046regexp._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.RegExpValue;

/**
 * Saved locals of regexp.replace while its strand is suspended.
 */
public class $frame$replace {

    public BString _0;
    public RegExpValue _1;
    public BString _2;
    public Object _3;
    public long _4;
    /**
     * _5, _6, _8 and _10 have the shape of findImpl's _0 to _3: an Object result, then a regexp, a
     * string and a long.
     */
    public Object _5;
    public RegExpValue _6;
    public BString _8;
    public long _10;
    public boolean _16;
    /**
     * From here on, the frame holds mostly longs and strings, with two objects (_19 and _38), one
     * array (_45) and one Object (_48).
     */
    public BObject _19;
    public long _24;
    public long _26;
    public BString _27;
    public BString _31;
    public BString _32;
    public long _34;
    public long _36;
    public BObject _38;
    public BString _40;
    public ArrayValue _45;
    public Object _48;
    public BString _52;
    public BString _62;
    public long _64;
    public long _66;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
