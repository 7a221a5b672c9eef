/*
 * Gets its scope from a_2.g given the main dispatcher, seeds the state with TicketsLoadingState
 * and starts CollectTickets for this store from the constructor. Each loadTickets call starts a
 * new TicketsLoader on the same scope, and that loader in turn launches the ticket fetch. getState
 * exposes the same MutableStateFlow held in mutableState.
 */
package mvi.store.user.tickets;

import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import feature.user.tickets.domain.repository.TicketsRepository;

import mvi.store.user.cabinet.CabinetStore;

import app.tickets.CollectTickets;

import scopes.ComponentScope;

/**
 * Tickets store; the state starts as TicketsLoadingState.
 */
public final class TicketsStoreImpl implements TicketsStore {
    public final TicketsRepository repository;
    public final CabinetStore cabinetStore;
    public final ComponentScope scope;
    public final MutableStateFlow<TicketsStore.State> mutableState;
    public final MutableStateFlow<TicketsStore.State> state;

    public TicketsStoreImpl(TicketsRepository repository, CabinetStore cabinetStore) {
        this.repository = repository;
        this.cabinetStore = cabinetStore;
        MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(dispatcher, dispatcher);
        mutableState = StateFlowKt.MutableStateFlow(TicketsLoadingState.INSTANCE);
        state = mutableState;
        CollectTickets collectTickets = new CollectTickets(this);
        // CollectTickets is created with this only after scope and mutableState are assigned, so
        // both fields are set when it runs.
        CoroutineBuilders.launch(scope, null, null, (Function1<Continuation<? super Unit>, Object>) collectTickets::invoke, 3);
    }

    @Override
    public final void loadTickets() {
        // Each call makes a separate loader with no continuation; no earlier load is cancelled
        // here.
        TicketsLoader loader = new TicketsLoader(this, null);
        CoroutineBuilders.launch(scope, null, null, loader, 3);
    }

    @Override
    public final MutableStateFlow<TicketsStore.State> getState() {
        return state;
    }
}
