/*
 * Holds the resume state for a suspended StateMappingCollector.emit call; on resume it stores the
 * result and re-enters emit, passing itself as the continuation.
 */
package cart.quarter;

import app.dispatch.StateMappingCollector;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends Continuation2 {
    public int label;
    public final StateMappingCollector owner;
    public Object result;

    public CollectContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
