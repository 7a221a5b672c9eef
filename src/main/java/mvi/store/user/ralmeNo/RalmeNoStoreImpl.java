package mvi.store.user.ralmeNo;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;
import app.coroutines3.ScopeKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import scopes.ComponentScope;

import feature.nomenclature.related.domain.repository.RelatedRepository;

/**
 * Store for the top-purchased list. It owns its own scope and publishes state through a single
 * state flow.
 */
public final class RalmeNoStoreImpl implements RalmeNoStore {

    public final ComponentScope scope;

    public final RelatedRepository repository;

    public final MutableStateFlow<RalmeNoStore.State> mutableState;
    public final MutableStateFlow<RalmeNoStore.State> state;

    public RalmeNoStoreImpl(RelatedRepository repository) {

        // The store's own scope, on the Default dispatcher with a job of its own; every job
        // launched by this store runs in it.
        this.scope = ScopeKt.createScope(Dispatchers.Default);
        this.repository = repository;

        // Starts idle until the first load writes data.
        this.mutableState = StateFlowKt.MutableStateFlow((RalmeNoStore.State) RalmeNoIdleState.INSTANCE);
        // State and mutableState are the same object, so getState hands out the mutable flow
        // itself.
        this.state = this.mutableState;
    }

    @Override
    public void refresh() {
        RefreshRalmeNo r = new RefreshRalmeNo(this, null);
        // Two hops: this launch starts the refresh block, which then launches the actual load.
        CoroutineBuilders.launch(this.scope, null, null, r, 3);
    }

    @Override
    public MutableStateFlow<RalmeNoStore.State> getState() {
        return this.state;
    }
}
