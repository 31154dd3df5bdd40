// Stand-in for the host runtime's strand: the frame stack and the flags that suspendable functions read.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.values.BError;

import java.util.ArrayDeque;
import java.util.Deque;

public class Strand {

    public int resumeIndex;
    public int functionInvocation;
    public final Deque<Object> frames = new ArrayDeque<>();
    public boolean cancel;
    public boolean blockedOnExtern;
    public BError panic;
    public Object returnValue;
    private boolean yielded;

    public boolean isYielded() {
        return yielded;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }

    // A callee sets this to suspend the strand; whoever resumes the strand clears it first.
    public void setYielded(boolean yielded) {
        this.yielded = yielded;
    }
}
