package mvi.store.user.userPoints.pointsHistory;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.ContextElement;
import app.coroutines3.Dispatchers;

import flow.AddressFlowKt;
import flow.MutableStateFlow;

import concurrency.ComponentScope;
import concurrency.DispatcherProvider;

import scheduling.CoroutineContextHolder;

import pointshistory.PointsHistoryCollector;

import feature.user.points.domain.repository.UserPointsRepository;

import mvi.store.user.cabinet.CabinetStore;

/**
 * Points history store. It reuses the user points repository and the cabinet store.
 */
public final class PointsHistoryStoreImpl implements PointsHistoryStore {

    public final ComponentScope scope;

    public final UserPointsRepository repository;
    public final CabinetStore cabinetStore;

    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public PointsHistoryStoreImpl(UserPointsRepository userRepository, CabinetStore cabinetStore) {

        CoroutineContextHolder contextHolder = Dispatchers.context;
        ContextElement contextElement = DispatcherProvider.dispatcher;

        // Scope for the collector and all refresh jobs of this store.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(contextElement, contextElement);
        this.repository = userRepository;
        this.cabinetStore = cabinetStore;

        // Holds BirthdayField.INSTANCE until the collector or a load writes data.
        this.mutableState = AddressFlowKt.createStateFlow(BirthdayField.INSTANCE);
        this.state = this.mutableState;

        // The collector starts in the constructor, so collection begins as soon as the store
        // exists.
        CoroutineBuilders.launch(this.scope, null, null, new PointsHistoryCollector(this, null), 3);
    }

    @Override
    public void refresh() {
        RefreshPointsHistory r = new RefreshPointsHistory(this, null);
        // Launches the refresh block, which in turn launches the real load.
        CoroutineBuilders.launch(this.scope, null, null, r, 3);
    }

    @Override
    public MutableStateFlow getState() {
        return this.state;
    }
}
