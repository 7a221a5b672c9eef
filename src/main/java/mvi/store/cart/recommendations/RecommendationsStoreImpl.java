package mvi.store.cart.recommendations;

import Fd.D_2;
import Fd.M_2;
import Fd.o0_2;

import Id.K;
import Id.U_2;

import Kd.o_2;

import feature.clientstate.domain.repository.ClientStateRepository;
import feature.nomenclature.product.domain.repository.ProductRepository;

/**
 * Реализация хранилища состояния для управления рекомендациями.
 * Инкапсулирует взаимодействие с репозиториями клиентского состояния и номенклатуры.
 *
 * @param clientStateRepository Репозиторий клиентского состояния.
 * @param productRepository     Репозиторий товаров.
 */
public final class RecommendationsStoreImpl implements RecommendationsStore {
    public final ClientStateRepository clientStateRepository;
    public final ProductRepository productRepository;
    public final Kd.d scope;
    public final U_2 mutableState;
    public final U_2 state;

    public RecommendationsStoreImpl(ClientStateRepository clientStateRepository, ProductRepository productRepository) {
        this.clientStateRepository = clientStateRepository;
        this.productRepository = productRepository;
        Md.f_2 dispatcher = M_2.a;
        o0_2 mainDispatcher = o_2.a;
        // The scope uses the main dispatcher; the value read from M_2.a is unused.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(mainDispatcher, mainDispatcher);
        // Nothing loads on creation; the state stays initial until refresh is called.
        this.mutableState = K.b(InitialState.INSTANCE);
        // getState hands out the mutable flow itself.
        this.state = mutableState;
    }

    @Override
    public U_2 getState() {
        return state;
    }

    @Override
    public void refresh() {
        // Each call starts a new load; repeated calls are not merged, so loads may overlap.
        RecommendationsRefresher refresher = new RecommendationsRefresher(this, null);
        D_2.r(scope, null, null, refresher, 3);
    }
}
