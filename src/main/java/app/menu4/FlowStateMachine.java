/*
 * Resumption state for a suspended FlowSource.emit call, holding the resumed result and the state
 * label between suspensions.
 */
package app.menu4;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

import n4.FlowSource;

public final class FlowStateMachine extends Continuation2 {
    public Object result;
    public int label;
    public final FlowSource flowSource;

    public FlowStateMachine(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.flowSource = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value; the resumed value travels in result instead.
        return this.flowSource.emit(null, this);
    }
}
