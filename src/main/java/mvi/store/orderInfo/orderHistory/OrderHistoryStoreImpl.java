/*
 * Holds the order-history state flow, starting at Initial, and starts loading at construction and
 * again on each dispatched intent. The constructor launches LoadOrderHistoryLambda in the store's
 * scope. dispatch launches GetOrderHistoryAction, which in turn launches an OrderHistoryLoader.
 * The repository and cabinet store are public fields, reachable by the helpers that are handed
 * this store.
 */
package mvi.store.orderInfo.orderHistory;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.orderhistory.LoadOrderHistoryLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import scopes.ComponentScope;

import scheduling.CoroutineContextHolder;

import feature.order.orderinfo.domain.repository.OrderInfoRepository;

import mvi.store.user.cabinet.CabinetStore;

public final class OrderHistoryStoreImpl implements OrderHistoryStore {
    public final CabinetStore cabinetStore;
    public final OrderInfoRepository orderInfoRepository;
    public final ComponentScope scope;
    public final MutableStateFlow<OrderHistoryStore.State> mutableState;
    public final MutableStateFlow<OrderHistoryStore.State> state;

    public OrderHistoryStoreImpl(OrderInfoRepository orderInfoRepository, CabinetStore cabinetStore) {
        this.orderInfoRepository = orderInfoRepository;
        this.cabinetStore = cabinetStore;
        CoroutineContextHolder contextHolder = Dispatchers.Default;
        MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(mainDispatcher, mainDispatcher);
        OrderHistoryStore.State initialState = Initial.INSTANCE;
        this.mutableState = StateFlowKt.MutableStateFlow(initialState);
        this.state = this.mutableState;
        // Runs once per store, before any dispatch, so a load starts even if no intent ever
        // arrives.
        CoroutineBuilders.launch(this.scope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> new LoadOrderHistoryLambda(this).invoke(c), 3);
    }

    @Override
    public final void dispatch(GetOrderHistory getOrderHistory) {
        // Each call adds one more launch, so repeated intents can run loads side by side; nothing
        // here cancels an earlier one.
        CoroutineBuilders.launch(this.scope, null, null, new GetOrderHistoryAction(getOrderHistory, this, null), 3);
    }

    @Override
    public final MutableStateFlow<OrderHistoryStore.State> getState() {
        return this.state;
    }
}
