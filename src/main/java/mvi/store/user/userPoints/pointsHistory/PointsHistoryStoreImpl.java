/*
 * Points-history store on the main dispatcher. Construction starts the flow in
 * PointsHistoryLoadingState and always launches one PointsHistoryCollector given the store, with
 * no enable check. refresh launches RefreshPointsHistory, which launches a PointsHistoryLoadJob in
 * the same scope. The collector, the load jobs and subscribers all share one state flow.
 */
package mvi.store.user.userPoints.pointsHistory;

import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import scopes.ComponentScope;

import pointshistory.PointsHistoryCollector;

import feature.user.points.domain.repository.UserPointsRepository;

import mvi.store.user.cabinet.CabinetStore;

public final class PointsHistoryStoreImpl implements PointsHistoryStore {

    /**
     * Every coroutine this store starts, the collector and each refresh and load, is launched in
     * this scope.
     */
    public final ComponentScope scope;

    public final UserPointsRepository repository;
    public final CabinetStore cabinetStore;

    public final MutableStateFlow<PointsHistoryStore.State> mutableState;
    public final MutableStateFlow<PointsHistoryStore.State> state;

    public PointsHistoryStoreImpl(UserPointsRepository userRepository, CabinetStore cabinetStore) {

        MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(dispatcher, dispatcher);
        this.repository = userRepository;
        this.cabinetStore = cabinetStore;

        // Holds PointsHistoryLoadingState until the collector or a load writes data.
        this.mutableState = StateFlowKt.MutableStateFlow(PointsHistoryLoadingState.INSTANCE);
        this.state = this.mutableState;

        PointsHistoryCollector collector = new PointsHistoryCollector(this);
        // Launched after the fields are assigned, so the collector, handed this store, finds
        // repository, cabinetStore and state already set.
        CoroutineBuilders.launch(this.scope, null, null, (Function1<Continuation<? super Unit>, Object>) collector::collect, 3);
    }

    @Override
    public void refresh() {
        RefreshPointsHistory r = new RefreshPointsHistory(this, null);
        CoroutineBuilders.launch(this.scope, null, null, r, 3);
    }

    @Override
    public MutableStateFlow<PointsHistoryStore.State> getState() {
        return this.state;
    }
}
