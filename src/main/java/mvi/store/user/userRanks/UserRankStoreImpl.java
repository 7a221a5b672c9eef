/*
 * Rank store on the main dispatcher. Construction starts the state flow in PendingLoading and
 * launches collectUserRanks with this store. reload launches RefreshUserRank, which launches a
 * LoadUserRanksCoroutine in the same scope. The collector, each reload and all subscribers work
 * through the one state flow that getState returns.
 */
package mvi.store.user.userRanks;

import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import scopes.ComponentScope;

import app.user.ranks.CollectUserRanksCoroutineKt;

import feature.user.rank.domain.repository.UserRanksRepository;

import mvi.store.user.cabinet.CabinetStore;

public final class UserRankStoreImpl implements UserRankStore {

    /**
     * All coroutines this store starts are launched here: the constructor's collector and every
     * reload.
     */
    public final ComponentScope scope;

    public final UserRanksRepository repository;
    public final CabinetStore cabinetStore;

    public final MutableStateFlow<UserRankStore.State> mutableState;
    public final MutableStateFlow<UserRankStore.State> state;

    public UserRankStoreImpl(UserRanksRepository repository, CabinetStore cabinetStore) {

        MainCoroutineDispatcher contextElement = kotlinx.coroutines.Dispatchers.getMain();

        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(contextElement, contextElement);
        this.repository = repository;
        this.cabinetStore = cabinetStore;

        // Starts from PendingLoading until rank data arrives.
        this.mutableState = StateFlowKt.MutableStateFlow(PendingLoading.INSTANCE);
        // mutableState and state name one flow, so writes made through either reach getState's
        // subscribers.
        this.state = this.mutableState;

        // Launched last, after repository, cabinetStore and state are set, because
        // collectUserRanks receives this store.
        CoroutineBuilders.launch(this.scope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> CollectUserRanksCoroutineKt.collectUserRanks(this, c), 3);
    }

    @Override
    public void reload() {
        RefreshUserRank r = new RefreshUserRank(this, null);
        CoroutineBuilders.launch(this.scope, null, null, r, 3);
    }

    @Override
    public MutableStateFlow<UserRankStore.State> getState() {
        return this.state;
    }
}
