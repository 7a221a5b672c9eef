/*
 * Continuation for a suspended FlowSource.collect call: on resumption it saves the incoming
 * result, marks label, and calls collect again with itself.
 */
package app.points.history;

import coroutines.BaseContinuation;

import kotlin.coroutines.Continuation;

import flows.FlowSource;

public final class SuspendCallContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowSource source;

    public SuspendCallContinuation(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.source = flowSource;
    }

    @Override // coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept;
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
