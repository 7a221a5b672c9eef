package mvi.store.nomenclature.productsContainingProduct;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;
import coroutines.ScopeContext;

import feature.nomenclature.productsContainingProduct.ProductsContainingProductRepository;

import flows.AddressFlowKt;
import flows.MutableStateFlow;

import scheduling.CoroutineContextHolder;

import scopes.ComponentScope;
import scopes.ScopeContexts;

/**
 * Store for products that contain a given product, starting at ProductsInitialState until a load
 * replaces it.
 */
public final class ProductsContainingProductStoreImpl implements ProductsContainingProductStore {
    public final ProductsContainingProductRepository repository;

    public final ComponentScope scope;

    public final MutableStateFlow mutableState;

    public final MutableStateFlow state;

    public ProductsContainingProductStoreImpl(ProductsContainingProductRepository productsContainingProductRepository) {
        this.repository = productsContainingProductRepository;

        CoroutineContextHolder coroutineContextHolder = Dispatchers.Default;
        ScopeContext scopeContext = ScopeContexts.INSTANCE;

        // The scope comes from the shared scope context passed twice. The Default dispatcher held
        // above is read but not used.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(scopeContext, scopeContext);
        MutableStateFlow mutableState = AddressFlowKt.MutableStateFlow(ProductsInitialState.INSTANCE);
        this.mutableState = mutableState;
        // The state and mutableState fields refer to the same flow, so readers of state see each
        // update the loader writes.
        this.state = mutableState;
    }

    @Override
    public final void dispatch(GetProducts getProducts) {
        GetProducts intent = getProducts;
        ProductsContainingProductIntentHandler productsContainingProductIntentHandler = new ProductsContainingProductIntentHandler(intent, this, null);
        // Every dispatch launches a separate load. Back-to-back requests for different products
        // can finish in any order and overwrite each other's state.
        CoroutineBuilders.launch(scope, null, null, productsContainingProductIntentHandler, 3);
    }

    @Override
    public final MutableStateFlow getState() {
        return this.state;
    }
}
