/*
 * Turns every boolean emitted by an upstream flow into a request for the order count on the
 * counter store.
 */
package mvi.store.orderInfo.orderHistoryCounter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OrderHistoryCounterCollector implements FlowCollector {
    public final OrderHistoryCounterStoreImpl store;

    public OrderHistoryCounterCollector(OrderHistoryCounterStoreImpl orderHistoryCounterStoreImpl) {
        this.store = orderHistoryCounterStoreImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((Boolean) obj).booleanValue();
        OrderHistoryCounterStoreImpl orderHistoryCounterStoreImpl = this.store;
        // The emitted flag is ignored: true and false both lead to this dispatch, which passes the
        // store's own scope into the intent.
        orderHistoryCounterStoreImpl.dispatch(new GetOrdersCountIntent(orderHistoryCounterStoreImpl.scope));
        return Unit.INSTANCE;
    }
}
