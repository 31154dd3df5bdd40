// Stand-in for the host runtime's int arithmetic, which fails on overflow.
package io.ballerina.runtime.internal;

public class MathUtils {

    public static long subtractExact(long a, long b) {
        return Math.subtractExact(a, b);
    }
}
