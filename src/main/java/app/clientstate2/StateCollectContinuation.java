/*
 * Holds the state of a suspended FlowSource.collect call and, on resumption, records the result
 * and calls collect again with itself as the continuation.
 */
package app.clientstate2;

import app.clientstate.FlowSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSource owner;

    public StateCollectContinuation(FlowSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
