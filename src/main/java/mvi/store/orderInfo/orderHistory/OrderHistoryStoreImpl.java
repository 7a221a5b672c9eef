package mvi.store.orderInfo.orderHistory;

import app.coroutines3.CoroutineBuilders;
import coroutines.DispatcherProvider;
import coroutines.MainDispatcher;
import app.orderhistory.LoadOrderHistoryLambda;

import flow.AddressFlowKt;
import flow.MutableStateFlow;

import scopes.ComponentScope;
import scopes.MainDispatcherHolder;

import scheduling.CoroutineContextHolder;

import feature.order.orderinfo.domain.repository.OrderInfoRepository;

import mvi.store.user.cabinet.CabinetStore;

/**
 * Holds order history state, starting at Initial; loading begins on construction and again on each
 * dispatched request.
 */
public final class OrderHistoryStoreImpl implements OrderHistoryStore {
    public final CabinetStore cabinetStore;
    public final OrderInfoRepository orderInfoRepository;
    public final ComponentScope scope;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public OrderHistoryStoreImpl(OrderInfoRepository orderInfoRepository, CabinetStore cabinetStore) {
        this.orderInfoRepository = orderInfoRepository;
        this.cabinetStore = cabinetStore;
        CoroutineContextHolder contextHolder = DispatcherProvider.background;
        MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(mainDispatcher, mainDispatcher);
        Object initialState = Initial.INSTANCE;
        this.mutableState = AddressFlowKt.mutableStateFlow(initialState);
        this.state = this.mutableState;
        // Loads once at construction, so history is requested even before any intent arrives.
        CoroutineBuilders.launch(this.scope, null, null, new LoadOrderHistoryLambda(this, null), 3);
    }

    @Override
    public final void dispatch(GetOrderHistory getOrderHistory) {
        // Each request launches a new action; repeated dispatches are not merged and may run loads
        // side by side.
        CoroutineBuilders.launch(this.scope, null, null, new GetOrderHistoryAction(getOrderHistory, this, null), 3);
    }

    @Override
    public final MutableStateFlow getState() {
        return this.state;
    }
}
