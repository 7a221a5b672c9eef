/*
 * Continuation for address.selection.LazyInitializer.emit: resumption saves the value in result,
 * ORs the top bit into label and re-enters emit with a null value and itself. Nothing here sets
 * the four L$ slots, which include a FlowCollector and an event.
 */
package app.galvenor.events;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EventStoreEmitContinuation extends Continuation2 {
    public address.selection.LazyInitializer L$0;
    public FlowCollector L$1;
    public cloud.galvenor.mobile_sdk.models.l L$2;
    public Object L$3;
    public Object result;
    public final address.selection.LazyInitializer this$0;
    public int label;

    public EventStoreEmitContinuation(address.selection.LazyInitializer lazyInitializer, Continuation continuation) {
        super(continuation);
        this.this$0 = lazyInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
