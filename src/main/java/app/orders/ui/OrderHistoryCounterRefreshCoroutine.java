/*
 * Coroutine body that dismisses an OrderHistoryCounterComponent and finishes without suspending.
 * create makes a new instance with the same component for each launch; invoke builds one and runs
 * its body at once, returning whatever invokeSuspend returns, which is Unit.
 */
package app.orders.ui;

import arora.multiplatform.components.application.cabinet.components.orderHistoryCounter.OrderHistoryCounterComponent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.internal.SuspendLambda;
import app.coroutine3.CoroutineState;
import app.packages.ResultKt;

public final class OrderHistoryCounterRefreshCoroutine extends SuspendLambda implements Function2 {

    public final OrderHistoryCounterComponent component;

    public OrderHistoryCounterRefreshCoroutine(OrderHistoryCounterComponent counterComponent, Continuation continuation) {
        super(2, continuation);
        this.component = counterComponent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OrderHistoryCounterRefreshCoroutine(this.component, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((OrderHistoryCounterRefreshCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // The incoming result is checked before dismiss, so dismiss is reached only after
        // throwOnFailure returns.
        ResultKt.throwOnFailure(param);
        // Runs once per launch; launching the coroutine again dismisses again.
        component.dismiss();
        return Unit.INSTANCE;
    }
}
