/*
 * Coroutine body that asks the order history counter store for the orders count. create binds a
 * fresh copy to the scope it is given. invoke calls create and then runs invokeSuspend on that
 * copy. invokeSuspend takes the store from the owner's storeLazy and dispatches a
 * GetOrdersCountIntent carrying that scope. It never suspends, so a single pass finishes the work.
 */
package app.orderhistory2;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.SuspendLambda;
import app.packages.ResultKt;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mvi.store.orderInfo.orderHistoryCounter.GetOrdersCountIntent;
import mvi.store.orderInfo.orderHistoryCounter.OrderHistoryCounterStore;

import kotlin.Unit;

public final class OrderHistoryCounterLambda extends SuspendLambda implements Function2 {
    /**
     * Set only by create; an instance made by the constructor alone holds null here.
     */
    public Object scope;
    public final OrderHistoryScreen owner;

    public OrderHistoryCounterLambda(OrderHistoryScreen owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OrderHistoryCounterLambda orderHistoryCounterLambda = new OrderHistoryCounterLambda(owner, continuation);
        orderHistoryCounterLambda.scope = value;
        return orderHistoryCounterLambda;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        OrderHistoryCounterLambda lambda = (OrderHistoryCounterLambda) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the store is touched.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // getValue builds the store on first access and returns that same store on every later
        // call.
        final OrderHistoryCounterStore orderHistoryCounterStore = (OrderHistoryCounterStore) ((Lazy) this.owner.storeLazy).getValue();
        orderHistoryCounterStore.dispatch(new GetOrdersCountIntent(coroutineScope));
        return Unit.INSTANCE;
    }
}
