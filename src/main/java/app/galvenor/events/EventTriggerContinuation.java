/*
 * Continuation for address.selection.LazyInitializer.processEvent: resumption saves the value,
 * sets the top bit of label and calls processEvent with a null event and itself. Its slots hold an
 * event and an Iterator, and this class writes neither.
 */
package app.galvenor.events;

import app.coroutines.internal.Continuation2;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class EventTriggerContinuation extends Continuation2 {
    public address.selection.LazyInitializer L$0;
    public cloud.galvenor.mobile_sdk.models.l L$1;
    public Iterator L$2;
    public Object result;
    public final address.selection.LazyInitializer this$0;
    public int label;

    public EventTriggerContinuation(address.selection.LazyInitializer lazyInitializer, Continuation continuation) {
        super(continuation);
        this.this$0 = lazyInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.processEvent(null, this);
    }
}
