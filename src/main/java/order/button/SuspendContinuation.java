/*
 * Resumption state for a suspended StateMappingCollector.emit call, keeping the collector, the
 * last result and a label word.
 */
package order.button;

import app.coroutines.internal.Continuation2;
import app.dispatch.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends Continuation2 {
    public final StateMappingCollector collector;
    public Object result;
    public int label;

    public SuspendContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // After saving the resumed value, sets the top bit of label and calls emit again with a
        // null value and this continuation, returning whatever emit returns.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
