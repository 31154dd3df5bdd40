/*
 * Plain public slots, one per local of a suspended replaceAll call, keep its values while the
 * strand yields so that they can be read back when the call is re-entered. In the test, a resumed
 * call passes null for every argument and still finishes, because its inputs come back from frames
 * like this one.
 */
package ballerina.lang$0046regexp._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.RegExpValue;

/**
 * Saved locals of regexp.replaceAll while its strand is suspended.
 */
public class $frame$replaceAll {

    public BString _0;
    public RegExpValue _1;
    public BString _2;
    public Object _3;
    public long _4;
    public ArrayValue _5;
    public RegExpValue _6;
    public BString _8;
    public long _10;
    public ArrayValue _16;
    public long _20;
    public long _21;
    public boolean _22;
    public BString _24;
    public long _26;
    public ArrayValue _28;
    public BObject _30;
    public ArrayValue _31;
    public Object _37;
    public ArrayValue _42;
    public BString _45;
    public BObject _47;
    public BString _53;
    public long _55;
    public long _57;
    public BObject _59;
    public ArrayValue _66;
    public Object _68;
    public BString _72;
    public BString _80;
    public BString _86;
    public long _88;
    public long _90;
    public BString _91;
    /**
     * Unlike the numbered slots, these four fields record the suspension itself rather than a
     * local value.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
