/*
 * Continuation for StateMappingCollector.emit with public slots for a collector, an object and a
 * FlowCollector. When resumed, it stores the value, sets the top bit of label and calls emit with
 * a null value and itself.
 */
package app.galvenor.events;

import app.coroutines.internal.Continuation2;

import app.dispatch.StateMappingCollector;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EventStoreCollectContinuation extends Continuation2 {
    public StateMappingCollector L$0;
    public Object L$1;
    public FlowCollector L$2;
    public Object result;
    public final StateMappingCollector this$0;
    public int label;

    public EventStoreCollectContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
