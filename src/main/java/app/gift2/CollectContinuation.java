/*
 * Carries the suspended state of FlowSource.collect. When resumed, invokeSuspend stores the
 * result, sets the sign bit of label and re-enters collect with a null collector and itself as the
 * continuation.
 */
package app.gift2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.clientstate.FlowSource;

public final class CollectContinuation extends nd.c {

    public Object result;
    public int label;
    public FlowCollector collector;
    public final FlowSource this$0;

    public CollectContinuation(FlowSource $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
