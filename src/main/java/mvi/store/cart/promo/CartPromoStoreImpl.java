package mvi.store.cart.promo;

import Fd.D_2;
import Fd.M_2;
import Fd.o0_2;

import Id.J;
import Id.K;
import Id.U_2;

import Kd.o_2;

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
    public final Kd.d scope;
    public final U_2 mutableState;
    public final U_2 state;
    public final J eventChannel;
    public final J events;

    public CartPromoStoreImpl(CartPromoRepository repository, ClientStateStore clientStateStore) {
        this.repository = repository;
        this.clientStateStore = clientStateStore;
        Md.f_2 dispatcher = M_2.a;
        o0_2 mainDispatcher = o_2.a;
        // The scope runs on the main dispatcher; the value read from M_2.a is unused.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(mainDispatcher, mainDispatcher);
        // Unlike the points store, nothing is loaded at construction; state stays idle until an
        // intent arrives.
        this.mutableState = K.b(IdleState.INSTANCE);
        this.state = mutableState;
        // Effects go through a separate flow so one-off events are not kept as state.
        this.eventChannel = K.a(0, 0, null, 7);
        // getEffects exposes the same mutable object that emits events.
        this.events = eventChannel;
    }

    @Override
    public U_2 getState() {
        return state;
    }

    @Override
    public J getEffects() {
        return events;
    }

    /**
     * Every dispatch launches a new coroutine, so repeated activations may overlap.
     */
    @Override
    public void dispatch(CartPromoStore.Intent intent) {
        CartPromoIntentHandler handler = new CartPromoIntentHandler(intent, this, null);
        D_2.r(scope, null, null, handler, 3);
    }
}
