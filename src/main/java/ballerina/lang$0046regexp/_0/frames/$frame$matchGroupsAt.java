/*
 * _1 to _3 hold matchGroupsAt's regexp, string and start index, and _4, _5, _7 and _9 have the
 * shape of matchGroupsAtImpl's result and parameters.
 */
package ballerina.lang$0046regexp._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.RegExpValue;

/**
 * Saved locals of regexp.matchGroupsAt while its strand is suspended.
 */
public class $frame$matchGroupsAt {

    public Object _0;
    public RegExpValue _1;
    public BString _2;
    public long _3;
    public Object _4;
    public RegExpValue _5;
    public BString _7;
    public long _9;
    public boolean _15;
    /**
     * From _17 to _54, the types follow getGroupWithCaptureGroupSpans's frame from _8 to _45.
     */
    public ArrayValue _17;
    public ArrayValue _18;
    public long _20;
    public BObject _22;
    public BObject _24;
    public Object _26;
    public long _27;
    public ArrayValue _28;
    public long _32;
    public BString _37;
    public ArrayValue _48;
    public BObject _51;
    public long _52;
    public long _54;
    /**
     * _55, _61 and _66 (an array, a long and an object) are where this frame and
     * getGroupWithCaptureGroupSpans's frame differ.
     */
    public ArrayValue _55;
    public long _61;
    public BObject _66;
    /**
     * From _71 to _116, the types again follow getGroupWithCaptureGroupSpans's frame, from _57 to
     * _102.
     */
    public Object _71;
    public long _76;
    public ArrayValue _81;
    public BObject _86;
    public BObject _88;
    public Object _90;
    public long _91;
    public long _96;
    public BString _101;
    public ArrayValue _112;
    public ArrayValue _116;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
