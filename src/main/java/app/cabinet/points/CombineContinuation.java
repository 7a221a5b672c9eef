/*
 * Holds the suspended state of FlowSource.collect. When resumed it records the result, flags label
 * and re-enters collect on the owner, with a null first argument and itself as continuation.
 */
package app.cabinet.points;

import kotlin.coroutines.Continuation;

import app.coroutines.internal.Continuation2;

import app.flow.FlowSource;

public final class CombineContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final FlowSource owner;

    public CombineContinuation(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits already in label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
