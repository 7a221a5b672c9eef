package mvi.store.order.orderType;

import orderflow.OrderStateCollector;

import app.coroutines3.CoroutineBuilders;
import coroutines.DispatcherProvider;
import coroutines.JobHandle;
import app.coroutines3.ScopeKt;

import flow.AddressFlowKt;
import flow.MutableStateFlow;

import scopes.ComponentScope;

import scheduling.CoroutineContextHolder;

import mvi.store.clientState.ClientStateStore;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

import org.koin.core.component.KoinComponent;

/**
 * Exposes the order-type state; it starts as Initial and is then filled by a collector launched on
 * a background scope.
 */
public final class OrderTypeSelectStoreImpl implements OrderTypeSelectStore, KoinComponent {
    public final ClientStateStore clientStateStore;
    public final MutableStateFlow mutableState;
    public final RestaurantStore restaurantStore;
    public final MutableStateFlow state;

    public OrderTypeSelectStoreImpl(ClientStateStore clientStateStore, RestaurantStore restaurantStore) {
        this.clientStateStore = clientStateStore;
        this.restaurantStore = restaurantStore;
        CoroutineContextHolder contextHolder = DispatcherProvider.background;
        JobHandle job = CoroutineBuilders.newJob();
        ComponentScope componentScope = ScopeKt.createScope(kotlin.coroutines.e_2.c(contextHolder, job));
        Object initialState = Initial.INSTANCE;
        this.mutableState = AddressFlowKt.mutableStateFlow(initialState);
        // The public state is the same flow object as the mutable one, so callers holding it can
        // also write to it.
        this.state = this.mutableState;
        // Launched last so the collector sees the state flow already assigned.
        CoroutineBuilders.launch(componentScope, null, null, new OrderStateCollector(this, null), 3);
    }

    @Override
    public final MutableStateFlow getState() {
        return this.state;
    }
}
