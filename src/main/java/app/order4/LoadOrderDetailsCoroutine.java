/*
 * Sends a RepeatOrder action for one order id to the order-details store of an order-history
 * component. The store comes from a Lazy held by the component, so the first run creates it, and
 * the action is passed together with the component's scope. invoke makes a fresh copy through
 * create and runs the body at once, returning Unit without suspending.
 */
package app.order4;

import mvi.store.orderInfo.OrderDetailsStore;
import mvi.store.orderInfo.RepeatOrder;

import support.ResultChecks;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadOrderDetailsCoroutine extends SuspendLambda implements Function2 {
    public final OrderHistoryListComponentImpl store;
    public final String orderId;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies both captured values into the new instance, so each launch repeats the
        // same order id.
        return new LoadOrderDetailsCoroutine(this.store, this.orderId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadOrderDetailsCoroutine create = (LoadOrderDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke always passes Unit.
        ResultChecks.throwOnFailure(obj);
        OrderHistoryListComponentImpl orderHistoryListComponentImpl = this.store;
        ((OrderDetailsStore) ((Lazy) orderHistoryListComponentImpl.orderDetailsStore).getValue()).accept(new RepeatOrder(this.orderId), orderHistoryListComponentImpl.scope);
        return Unit.INSTANCE;
    }


    public LoadOrderDetailsCoroutine(OrderHistoryListComponentImpl orderHistoryListComponentImpl, String str, Continuation continuation) {
        super(2, continuation);
        this.store = orderHistoryListComponentImpl;
        this.orderId = str;
    }
}
