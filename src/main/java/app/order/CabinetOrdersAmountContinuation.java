package app.order;

import continuations.ContinuationFrame;

/**
 * Holds the state of getCabinetOrdersAmount across its suspension points.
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
        // The sign bit marks this frame as resumed, so getCabinetOrdersAmount picks up the stored
        // result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getCabinetOrdersAmount(this);
    }
}
