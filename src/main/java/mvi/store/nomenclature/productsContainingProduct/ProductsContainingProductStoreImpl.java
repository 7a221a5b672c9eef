/*
 * Store for the products that contain a given product: it holds the state in a state flow,
 * starting at the initial state, and turns each GetProducts request into a handler coroutine on
 * its own scope. It remembers the last handler's job so that each new request cancels the one
 * still running, and the loader started by that handler is cancelled with it.
 */
package mvi.store.nomenclature.productsContainingProduct;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;
import app.coroutines3.ScopeKt;

import feature.nomenclature.productsContainingProduct.ProductsContainingProductRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import scopes.ComponentScope;

public final class ProductsContainingProductStoreImpl implements ProductsContainingProductStore {
    public final ProductsContainingProductRepository repository;

    public final ComponentScope scope;

    public final MutableStateFlow<ProductsContainingProductStore.State> mutableState;

    public final MutableStateFlow<ProductsContainingProductStore.State> state;

    /**
     * Null until the first dispatch, then the job of the most recent handler; dispatch both reads
     * and replaces it.
     */
    private Job loadJob;

    public ProductsContainingProductStoreImpl(ProductsContainingProductRepository productsContainingProductRepository) {
        this.repository = productsContainingProductRepository;

        // The store's own scope, on the Default dispatcher, with a job of its own.
        this.scope = ScopeKt.createScope(Dispatchers.Default);
        // Both fields refer to this one flow, so getState gives out the writable flow.
        MutableStateFlow<ProductsContainingProductStore.State> mutableState = StateFlowKt.MutableStateFlow((ProductsContainingProductStore.State) ProductsInitialState.INSTANCE);
        this.mutableState = mutableState;
        this.state = mutableState;
    }

    @Override
    public final void dispatch(GetProducts getProducts) {
        GetProducts intent = getProducts;
        ProductsContainingProductIntentHandler productsContainingProductIntentHandler = new ProductsContainingProductIntentHandler(intent, this, null);
        // Every dispatch launches a separate load and cancels the one before it, so an earlier
        // request cannot overwrite the state of a later one.
        if (loadJob != null) {
            loadJob.cancel((CancellationException) null);
        }
        // The job is stored only after the old one is cancelled, so the field always names the
        // newest request.
        loadJob = CoroutineBuilders.launch(scope, null, null, productsContainingProductIntentHandler, 3);
    }

    @Override
    public final MutableStateFlow<ProductsContainingProductStore.State> getState() {
        return this.state;
    }
}
