/*
 * Recommendations store holding one untyped state flow that starts at InitialState. Each call to
 * refresh starts a refresher coroutine on the store's scope, and that refresher then launches the
 * actual loading. The two repositories are public, so the loading action, which is given the
 * store, can reach them. The scope is built from the main dispatcher alone. CoroutineScope adds a
 * plain Job when the context has none, so every refresh coroutine is a child of that one job.
 */
package mvi.store.cart.recommendations;

import app.coroutines3.CoroutineBuilders;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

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
    public final CoroutineScope scope;
    /**
     * A raw MutableStateFlow with no type argument, so the compiler does not restrict which object
     * becomes the state. mutableState and state are the same instance.
     */
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public RecommendationsStoreImpl(ClientStateRepository clientStateRepository, ProductRepository productRepository) {
        this.clientStateRepository = clientStateRepository;
        this.productRepository = productRepository;
        // The scope uses the main dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.mutableState = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
        this.state = mutableState;
    }

    @Override
    public MutableStateFlow getState() {
        return state;
    }

    /**
     * Calls are not merged: two refreshes in a row start two refreshers and so two separate loads.
     */
    @Override
    public void refresh() {
        RecommendationsRefresher refresher = new RecommendationsRefresher(this, null);
        CoroutineBuilders.launch(scope, null, null, refresher, 3);
    }
}
