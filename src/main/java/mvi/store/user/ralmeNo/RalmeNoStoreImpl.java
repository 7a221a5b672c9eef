package mvi.store.user.ralmeNo;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.ContextElement;
import app.coroutines3.Dispatchers;

import flow.AddressFlowKt;
import flow.MutableStateFlow;

import concurrency.ComponentScope;
import concurrency.DispatcherProvider;

import scheduling.CoroutineContextHolder;

import feature.nomenclature.related.domain.repository.RelatedRepository;

/**
 * Store for the top-purchased list. It owns its own scope and publishes state through a single
 * state flow.
 */
public final class RalmeNoStoreImpl implements RalmeNoStore {

    public final ComponentScope scope;

    public final RelatedRepository repository;

    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public RalmeNoStoreImpl(RelatedRepository repository) {

        CoroutineContextHolder contextHolder = Dispatchers.context;
        ContextElement contextElement = DispatcherProvider.dispatcher;

        // The scope is built from the dispatcher element; every job launched by this store runs in
        // it.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(contextElement, contextElement);
        this.repository = repository;

        // Starts from BirthdayField.INSTANCE until the first load writes data.
        this.mutableState = AddressFlowKt.createStateFlow(BirthdayField.INSTANCE);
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
    public MutableStateFlow getState() {
        return this.state;
    }
}
