package app.zenmeVel;

import app.clientstate.FlowSource;

import kotlin.coroutines.Continuation;

/**
 * Continuation frame for a collect call on a FlowSource. When resumed, it stores the result and
 * calls collect again with itself as the continuation.
 */
public final class SelectionContinuation extends nd.c {
    public Object result;
    public int label;
    public final FlowSource flow;

    public SelectionContinuation(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits. collect receives this frame with
        // that bit set.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
