package mvi.store.cart.points;

import Fd.D_2;
import Fd.M_2;
import Fd.o0_2;

import Id.K;
import Id.U_2;

import Kd.o_2;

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
    public final Kd.d scope;
    public final U_2 mutableState;
    public final U_2 state;

    public CartPointsStoreImpl(CartPointsRepository repository, ClientStateStore clientStateStore, CabinetStore cabinetStore) {
        this.repository = repository;
        this.clientStateStore = clientStateStore;
        this.cabinetStore = cabinetStore;
        Md.f_2 dispatcher = M_2.a;
        o0_2 mainDispatcher = o_2.a;
        // The scope is built on the main dispatcher; the value read from M_2.a is unused.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(mainDispatcher, mainDispatcher);
        // The flow starts with this placeholder state until the initial load replaces it.
        this.mutableState = K.b(DeliveryAreaDtoCompanion.INSTANCE);
        // getState returns the same mutable flow object, so callers receive a reference that can
        // be written to.
        this.state = mutableState;
        // Loading starts in the constructor, so creating the store already triggers repository
        // work.
        D_2.r(scope, null, null, new loaders.InitializeCoroutine(this, null), 3);
    }

    @Override
    public U_2 getState() {
        return state;
    }

    @Override
    public void dispatch(CartPointsStore.Intent intent) {
        // Each dispatch launches its own coroutine; several intents may run concurrently with no
        // ordering guarantee between their results.
        CartPointsIntentHandler handler = new CartPointsIntentHandler(intent, this, null);
        D_2.r(scope, null, null, handler, 3);
    }
}
