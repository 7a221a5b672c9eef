package app.order;

import continuations.ContinuationFrame;

/**
 * Holds the state of fetchOrderHistory across its suspension points.
 */
public final class RepeatOrderContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final OrderInfoRepositoryImpl owner;

    public RepeatOrderContinuation(OrderInfoRepositoryImpl ordersRepositoryImpl, ContinuationFrame continuation) {
        super(continuation);
        this.owner = ordersRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed, so fetchOrderHistory reuses it and ignores the
        // null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchOrderHistory(null, this);
    }
}
