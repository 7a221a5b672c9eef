package mvi.store.user.userRanks;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.ContextElement;
import app.coroutines3.Dispatchers;

import flow.AddressFlowKt;
import flow.MutableStateFlow;

import concurrency.ComponentScope;
import concurrency.DispatcherProvider;

import scheduling.CoroutineContextHolder;

import app.user.ranks.CollectUserRanksCoroutine;

import feature.user.rank.domain.repository.UserRanksRepository;

import mvi.store.user.cabinet.CabinetStore;

/**
 * Rank store. It starts collecting in its constructor, and reload only triggers a new load.
 */
public final class UserRankStoreImpl implements UserRankStore {

    public final ComponentScope scope;

    public final UserRanksRepository repository;
    public final CabinetStore cabinetStore;

    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public UserRankStoreImpl(UserRanksRepository repository, CabinetStore cabinetStore) {

        CoroutineContextHolder contextHolder = Dispatchers.context;
        ContextElement contextElement = DispatcherProvider.dispatcher;

        // Scope shared by the collector and every reload.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(contextElement, contextElement);
        this.repository = repository;
        this.cabinetStore = cabinetStore;

        // Starts from BirthdayField.INSTANCE until rank data arrives.
        this.mutableState = AddressFlowKt.createStateFlow(BirthdayField.INSTANCE);
        this.state = this.mutableState;

        // Collection begins at construction, before any reload is called.
        CoroutineBuilders.launch(this.scope, null, null, new CollectUserRanksCoroutine(this, null), 3);
    }

    @Override
    public void reload() {
        RefreshUserRank r = new RefreshUserRank(this, null);
        // Each call launches a new load, so repeated reloads can overlap.
        CoroutineBuilders.launch(this.scope, null, null, r, 3);
    }

    @Override
    public MutableStateFlow getState() {
        return this.state;
    }
}
