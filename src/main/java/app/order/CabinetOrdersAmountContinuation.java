package app.order;

import continuations.ContinuationFrame;

/**
 * Holds the state of getActiveOrders across its suspension points.
 */
public final class CabinetOrdersAmountContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final OrderInfoRepositoryImpl owner;

    public CabinetOrdersAmountContinuation(OrderInfoRepositoryImpl ordersRepositoryImpl, ContinuationFrame continuation) {
        super(continuation);
        this.owner = ordersRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed, so getActiveOrders picks up the stored
        // result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getActiveOrders(this);
    }
}
