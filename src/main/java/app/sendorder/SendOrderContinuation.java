/*
 * Resumption state for a suspended FlowSource.emit call in the send-order flow, holding the
 * resumed result and state label.
 */
package app.sendorder;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

import n4.FlowSource;

public final class SendOrderContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final FlowSource owner;

    public SendOrderContinuation(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value; the resumed result travels in this object.
        return this.owner.emit(null, this);
    }
}
