/*
 * Holds only arrays, longs, objects and strings; the first four slots, _0 to _3, are two arrays, a
 * long and another array.
 */
package ballerina.lang$0046regexp._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Saved locals of regexp.getGroupWithCaptureGroupSpans while its strand is suspended.
 */
public class $frame$getGroupWithCaptureGroupSpans {

    public ArrayValue _0;
    public ArrayValue _1;
    public long _2;
    /**
     * From _8 to _45, the types run the same as matchGroupsAt's frame from _17 to _54.
     */
    public ArrayValue _3;
    public ArrayValue _8;
    public ArrayValue _9;
    public long _11;
    public BObject _13;
    public BObject _15;
    public Object _17;
    public long _18;
    public ArrayValue _19;
    public long _23;
    public BString _28;
    public ArrayValue _39;
    public BObject _42;
    public long _43;
    public long _45;
    public BObject _52;
    public boolean _56;
    /**
     * From _57 to _102, the types run the same as matchGroupsAt's frame from _71 to _116; this
     * frame then adds one more array, _107.
     */
    public Object _57;
    public long _62;
    public ArrayValue _67;
    public BObject _72;
    public BObject _74;
    public Object _76;
    public long _77;
    public long _82;
    public BString _87;
    public ArrayValue _98;
    public ArrayValue _102;
    public ArrayValue _107;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
