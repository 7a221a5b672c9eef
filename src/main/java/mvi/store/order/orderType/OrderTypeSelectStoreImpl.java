/*
 * Exposes an order-type state flow that starts as Initial and is fed by a collector launched from
 * the constructor. The constructor builds its own scope from the shared coroutine context plus a
 * new Job and creates the flow. It then hands this store to OrderStateCollector, whose
 * collectStates runs inside that scope.
 */
package mvi.store.order.orderType;

import orderflow.OrderStateCollector;

import app.coroutines3.CoroutineBuilders;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import scopes.ComponentScope;

import scheduling.CoroutineContextHolder;

import mvi.store.clientState.ClientStateStore;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class OrderTypeSelectStoreImpl implements OrderTypeSelectStore, KoinComponent {
    public final ClientStateStore clientStateStore;
    public final MutableStateFlow<OrderTypeSelectStore.State> mutableState;
    public final RestaurantStore restaurantStore;
    public final MutableStateFlow<OrderTypeSelectStore.State> state;

    public OrderTypeSelectStoreImpl(ClientStateStore clientStateStore, RestaurantStore restaurantStore) {
        this.clientStateStore = clientStateStore;
        this.restaurantStore = restaurantStore;
        CoroutineContextHolder contextHolder = CoroutineContextHolder.context;
        // The Job has no parent, so this scope is not cancelled along with any other scope, and
        // nothing in this class cancels it.
        CompletableJob job = JobKt.Job(null);
        ComponentScope componentScope = new ComponentScope(contextHolder.plus(job));
        OrderTypeSelectStore.State initialState = Initial.INSTANCE;
        this.mutableState = StateFlowKt.MutableStateFlow(initialState);
        // state and mutableState are the same flow object, so getState hands out the writable
        // flow.
        this.state = this.mutableState;
        // Launched last, after the flow exists, because the collector is given this store.
        CoroutineBuilders.launch(componentScope, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> new OrderStateCollector(this).collectStates(s, c), 3);
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final MutableStateFlow<OrderTypeSelectStore.State> getState() {
        return this.state;
    }
}
