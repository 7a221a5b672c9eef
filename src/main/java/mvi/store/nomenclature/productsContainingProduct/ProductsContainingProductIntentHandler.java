/*
 * Coroutine body for one GetProducts request: it starts the products loader for the request's
 * product id and finishes without waiting. The store keeps this handler's job and cancels it on
 * the next request, which also stops the loader started here.
 */
package mvi.store.nomenclature.productsContainingProduct;

import app.coroutines3.CoroutineBuilders;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;


public final class ProductsContainingProductIntentHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetProducts intent;

    public final ProductsContainingProductStoreImpl store;

    /**
     * Keeps the request and store so that each create call can build a fresh instance for a new
     * continuation.
     */
    public ProductsContainingProductIntentHandler(GetProducts getProducts, ProductsContainingProductStoreImpl productsContainingProductStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.intent = getProducts;
        this.store = productsContainingProductStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductsContainingProductIntentHandler(this.intent, this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance bound to the given continuation is built and run at once with Unit as its
        // input; create ignores the scope argument.
        return ((ProductsContainingProductIntentHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed on resume is rethrown before the loader is launched.
        ResultKt.throwOnFailure(obj);
        GetProducts getProducts = this.intent;
        ProductsContainingProductStoreImpl productsContainingProductStoreImpl = this.store;
        // The loader runs as a child of this handler, so cancelling the handler's job stops it.
        CoroutineBuilders.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(getContext()), null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> LoadProductsKt.loadProducts(productsContainingProductStoreImpl, getProducts.getProductId(), c), 3);
        return Unit.INSTANCE;
    }
}
