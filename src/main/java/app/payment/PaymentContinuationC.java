/*
 * Carries resume state for SerializerHost.update, keeping a mutable owner and a MonitoringMapperKt
 * across suspension. Resuming stores the result, sets label's sign bit and calls update(null,
 * null, this).
 */
package app.payment;

import app.coroutines.internal.Continuation2;
import monitoring.mapper.MonitoringMapperKt;

public final class PaymentContinuationC extends Continuation2 {

    public SerializerHost owner;
    public MonitoringMapperKt state;
    public Object result;
    public int label;
    public final SerializerHost service;

    public PaymentContinuationC(SerializerHost serializerHost, Continuation2 continuation2) {
        super(continuation2);
        this.service = serializerHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.update(null, null, this);
    }
}
