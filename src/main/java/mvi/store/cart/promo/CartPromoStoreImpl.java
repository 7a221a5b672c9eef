/*
 * Promo store exposing a state flow that starts at IdleState, plus a shared flow of one-off
 * effects. Each dispatched intent runs as a coroutine on the store's own scope. Unlike the points
 * store, nothing is launched at construction, so work begins only when an intent is dispatched.
 * The repository, client state store, flows and scope are public fields, which lets the coroutines
 * launched with the store reach them.
 */
package mvi.store.cart.promo;

import app.coroutines3.CoroutineBuilders;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import scopes.ComponentScope;

import feature.user.promo.domain.repository.CartPromoRepository;

import mvi.store.clientState.ClientStateStore;

/**
 * Реализация хранилища состояния для управления промокодами.
 * Инкапсулирует взаимодействие с репозиторием промокодов и хранилищем состояния клиента.
 *
 * @param repository       Репозиторий промокодов.
 * @param clientStateStore Хранилище состояния клиента.
 */
public final class CartPromoStoreImpl implements CartPromoStore {
    public final CartPromoRepository repository;
    public final ClientStateStore clientStateStore;
    public final ComponentScope scope;
    public final MutableStateFlow<CartPromoStore.State> mutableState;
    public final MutableStateFlow<CartPromoStore.State> state;
    /**
     * eventChannel and events are one object, and getEffects returns that mutable shared flow
     * itself.
     */
    public final MutableSharedFlow<CartPromoStore.Effect> eventChannel;
    public final MutableSharedFlow<CartPromoStore.Effect> events;

    public CartPromoStoreImpl(CartPromoRepository repository, ClientStateStore clientStateStore) {
        this.repository = repository;
        this.clientStateStore = clientStateStore;
        MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // The scope runs on the main dispatcher.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(mainDispatcher, mainDispatcher);
        // IdleState is the value collectors see before any intent has been dispatched.
        this.mutableState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.state = mutableState;
        // No replay, no extra buffer, suspend on overflow. An effect emitted while nobody collects
        // is dropped. With collectors present, emit suspends until each has taken the effect. A
        // collector that subscribes later never receives earlier effects.
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = eventChannel;
    }

    @Override
    public MutableStateFlow<CartPromoStore.State> getState() {
        return state;
    }

    @Override
    public MutableSharedFlow<CartPromoStore.Effect> getEffects() {
        return events;
    }

    @Override
    public void dispatch(CartPromoStore.Intent intent) {
        CartPromoIntentHandler handler = new CartPromoIntentHandler(intent, this, null);
        CoroutineBuilders.launch(scope, null, null, handler, 3);
    }
}
