/*
 * Carries resume state for SerializerHost.runLocked, keeping a Semaphore across suspension.
 * Resuming stores the incoming value in result2, not result, sets label's sign bit and calls
 * runLocked(null, null, this).
 */
package app.payment;

import app.coroutines.internal.Continuation2;
import semaphore.Semaphore;

public final class PaymentContinuationD extends Continuation2 {

    public Object result;
    public Semaphore state;
    public Object result2;
    public int label;
    public final SerializerHost service;

    public PaymentContinuationD(SerializerHost serializerHost, Continuation2 continuation2) {
        super(continuation2);
        this.service = serializerHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result2 = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.runLocked(null, null, this);
    }
}
