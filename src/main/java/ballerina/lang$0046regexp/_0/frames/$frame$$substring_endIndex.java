/*
 * Holds two longs, a string, a map and two more strings for substring's end-index default.
 */
package ballerina.lang$0046regexp._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved locals of regexp.$substring_endIndex while its strand is suspended.
 */
public class $frame$$substring_endIndex {

    public long _0;
    public BString _1;
    public long _2;
    /**
     * $_string_constants_0.$bString4 is the key under which this function stores its string
     * parameter, and _3 is the frame's only map.
     */
    public MapValue _3;
    public BString _10;
    public BString _11;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
