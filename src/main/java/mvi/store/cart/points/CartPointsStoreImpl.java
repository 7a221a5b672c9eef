/*
 * Points store that owns one state flow, starts an initialization coroutine as soon as it is
 * constructed, and runs each dispatched intent as a coroutine on its own scope. State begins as
 * PointsLoading. The initializer, and the handler created for each intent, receive the store
 * itself, so they reach the repository, the client state and cabinet stores, and the mutable state
 * through its public fields. Everything is launched on the single scope created here, so all of
 * that work shares that scope's lifetime.
 */
package mvi.store.cart.points;

import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import scopes.ComponentScope;

import feature.user.points.domain.repository.CartPointsRepository;

import mvi.store.clientState.ClientStateStore;
import mvi.store.user.cabinet.CabinetStore;

/**
 * Реализация хранилища состояния для управления накопленными баллами.
 * Инкапсулирует взаимодействие с репозиторием пользовательских баллов.
 *
 * @param repository       Репозиторий для работы с данными по баллам пользователя.
 * @param clientStateStore Хранилище состояния клиента.
 * @param cabinetStore     Хранилище состояния личного кабинета.
 */
public final class CartPointsStoreImpl implements CartPointsStore {
    public final CartPointsRepository repository;
    public final ClientStateStore clientStateStore;
    public final CabinetStore cabinetStore;
    public final ComponentScope scope;
    /**
     * mutableState and state refer to the same object, so getState hands callers the mutable flow
     * itself.
     */
    public final MutableStateFlow<CartPointsStore.State> mutableState;
    public final MutableStateFlow<CartPointsStore.State> state;

    public CartPointsStoreImpl(CartPointsRepository repository, ClientStateStore clientStateStore, CabinetStore cabinetStore) {
        this.repository = repository;
        this.clientStateStore = clientStateStore;
        this.cabinetStore = cabinetStore;
        MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // The scope is built on the main dispatcher.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(mainDispatcher, mainDispatcher);
        // PointsLoading is assigned before the initializer is launched, so the flow already holds
        // a value when that coroutine starts.
        this.mutableState = StateFlowKt.MutableStateFlow(PointsLoading.INSTANCE);
        this.state = mutableState;
        loaders.InitializeCoroutine initialize = new loaders.InitializeCoroutine(this);
        // The launch happens inside the constructor, so the store escapes to the initializer
        // before construction returns. Every field is assigned above this point, so the
        // initializer sees them set.
        CoroutineBuilders.launch(scope, null, null, (Function1<Continuation<? super Unit>, Object>) initialize::invoke, 3);
    }

    @Override
    public MutableStateFlow<CartPointsStore.State> getState() {
        return state;
    }

    @Override
    public void dispatch(CartPointsStore.Intent intent) {
        // A new handler is made for each intent with a null continuation. The launched coroutine
        // supplies its own continuation through create when it runs.
        CartPointsIntentHandler handler = new CartPointsIntentHandler(intent, this, null);
        CoroutineBuilders.launch(scope, null, null, handler, 3);
    }
}
