/*
 * _1 to _3 hold matchAt's regexp, string and start index, and _6, _8 and _10 repeat those types as
 * matchAtImpl's parameters do, with _4 an Object like its result.
 */
package ballerina.lang$0046regexp._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.RegExpValue;

/**
 * Saved locals of regexp.matchAt while its strand is suspended.
 */
public class $frame$matchAt {

    public Object _0;
    public RegExpValue _1;
    public BString _2;
    public long _3;
    public Object _4;
    public RegExpValue _6;
    public BString _8;
    public long _10;
    /**
     * _15 is a second Object, and _18 through _33 have the same types as find's frame from _17 to
     * _32.
     */
    public Object _15;
    public boolean _16;
    public BObject _18;
    public BObject _20;
    public Object _22;
    public long _23;
    public ArrayValue _24;
    public long _26;
    public long _28;
    public BString _33;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
