/*
 * _0 is an ArrayValue, since findAll returns a list, and _1 to _3 hold the regexp, the string and
 * the start index.
 */
package ballerina.lang$0046regexp._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.RegExpValue;

/**
 * Saved locals of regexp.findAll while its strand is suspended.
 */
public class $frame$findAll {

    public ArrayValue _0;
    public RegExpValue _1;
    public BString _2;
    public long _3;
    public ArrayValue _4;
    public long _6;
    /**
     * _7, _8, _10 and _12 have the shape of findAllImpl's _0 to _3: an Object result, then a
     * regexp, a string and a long.
     */
    public Object _7;
    public RegExpValue _8;
    public BString _10;
    public long _12;
    public boolean _18;
    public ArrayValue _20;
    public BObject _23;
    public ArrayValue _24;
    public Object _30;
    public ArrayValue _35;
    public ArrayValue _40;
    public ArrayValue _44;
    public BObject _47;
    public Object _49;
    public long _50;
    public ArrayValue _51;
    /**
     * _53, _55 and _60 again give the long, long and string that a Span's fields take, as in
     * find's frame.
     */
    public long _53;
    public long _55;
    public BString _60;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
