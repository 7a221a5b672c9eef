/*
 * Carries resume state for SerializerHost.reloadState: a saved MonitoringMapperKt, the last result
 * and label. Resuming stores the result, sets label's sign bit and calls reloadState again with
 * itself.
 */
package app.payment;

import app.coroutines.internal.Continuation2;
import monitoring.mapper.MonitoringMapperKt;

public final class PaymentContinuationB extends Continuation2 {

    public MonitoringMapperKt state;
    public Object result;
    public int label;
    public final SerializerHost owner;

    public PaymentContinuationB(SerializerHost serializerHost, Continuation2 continuation2) {
        super(continuation2);
        this.owner = serializerHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reloadState(this);
    }
}
