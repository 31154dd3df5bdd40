/*
 * _1 to _3 have the types of find's regexp, string and start index, in the order RegexpExample
 * passes them.
 */
package ballerina.lang$0046regexp._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.RegExpValue;

/**
 * Saved locals of regexp.find while its strand is suspended.
 */
public class $frame$find {

    public Object _0;
    public RegExpValue _1;
    public BString _2;
    public long _3;
    public Object _4;
    /**
     * _5, _7 and _9 repeat those types, the same shape as findImpl's parameters, and _4 is an
     * Object like findImpl's _0.
     */
    public RegExpValue _5;
    public BString _7;
    public long _9;
    public boolean _15;
    public BObject _17;
    public BObject _19;
    public Object _21;
    public long _22;
    public ArrayValue _23;
    /**
     * _25, _27 and _32 are two longs and a string, the types of a Span's start, end and matched
     * text.
     */
    public long _25;
    public long _27;
    public BString _32;
    /**
     * These four bookkeeping fields close every frame class here, after the locals.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
