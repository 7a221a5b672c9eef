/*
 * Continuation for StateMappingCollector.emit: it records the value it resumes with in result,
 * marks label, and calls emit again with a null value and itself.
 */
package app.cart;

import app.coroutines.internal.Continuation2;

import app.dispatch.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class PageMenuCartStateContinuation extends Continuation2 {
    public Object result;
    public final StateMappingCollector this$0;
    public int label;

    public PageMenuCartStateContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing sets only the top bit and keeps the lower bits of label intact.
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
