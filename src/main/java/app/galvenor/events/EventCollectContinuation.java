/*
 * Continuation for AuthFlow.emit: when resumed, it saves the incoming value in result, sets the
 * top bit of label and calls emit again with a null value and itself.
 */
package app.galvenor.events;

import app.address.AuthFlow;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class EventCollectContinuation extends Continuation2 {
    public Object result;
    public final AuthFlow this$0;
    public int label;

    public EventCollectContinuation(AuthFlow authFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = authFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
