/*
 * Resumption state for a suspended FlowSource.emit call in the points package, holding the resumed
 * result and state label.
 */
package app.points;

import kotlin.coroutines.Continuation;

import n4.FlowSource;

import app.coroutines.internal.Continuation2;

public final class StateMachineContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final FlowSource owner;

    public StateMachineContinuation(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value; this object carries the resumed result.
        return this.owner.emit(null, this);
    }
}
