/*
 * Carries resume state for SerializerHost.send, keeping owner, id, items and token across
 * suspension. Resuming stores the result, sets label's sign bit and calls send(null, null, null,
 * this) again.
 */
package app.payment;

import app.coroutines.internal.Continuation2;

import java.util.List;

public final class PaymentContinuationE extends Continuation2 {

    public SerializerHost owner;
    public String id;
    public List items;
    public String token;
    public Object result;
    public int label;
    public final SerializerHost service;

    public PaymentContinuationE(SerializerHost serializerHost, Continuation2 continuation2) {
        super(continuation2);
        this.service = serializerHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.send(null, null, null, this);
    }
}
