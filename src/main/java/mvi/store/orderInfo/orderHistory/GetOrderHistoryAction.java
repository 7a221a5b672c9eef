/*
 * Coroutine body that dispatch runs for a GetOrderHistory intent: it starts the order-history
 * loader in the store's scope and finishes at once. create copies the intent and store into a new
 * instance bound to the given continuation, and invoke builds one that way and runs its body
 * directly.
 */
package mvi.store.orderInfo.orderHistory;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.SuspendLambda;
import kotlin.ResultKt;
import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GetOrderHistoryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetOrderHistory intent;
    public final OrderHistoryStoreImpl store;

    public GetOrderHistoryAction(GetOrderHistory getOrderHistory, OrderHistoryStoreImpl orderHistoryStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.intent = getOrderHistory;
        this.store = orderHistoryStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetOrderHistoryAction(this.intent, this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetOrderHistoryAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OrderHistoryStoreImpl orderHistoryStoreImpl = this.store;
        // The loader gets its own coroutine in the store's scope, so this body returns without
        // waiting for the load, and the load's lifetime follows that scope rather than this
        // coroutine.
        CoroutineBuilders.launch(orderHistoryStoreImpl.scope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> new OrderHistoryLoader(orderHistoryStoreImpl).load(c), 3);
        return Unit.INSTANCE;
    }
}
