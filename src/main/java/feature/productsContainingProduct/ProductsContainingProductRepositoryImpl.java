/*
 * Fetches the products that contain a given product by running FetchProductsContainingProduct
 * under the context CoroutineContextHolder.instance.
 */
package feature.productsContainingProduct;

import app.coroutines3.CoroutineBuilders;

import scheduling.CoroutineContextHolder;

import core.network.api.ApiService;

import feature.nomenclature.productsContainingProduct.ProductsContainingProductRepository;

import kotlin.coroutines.Continuation;

public final class ProductsContainingProductRepositoryImpl implements ProductsContainingProductRepository {

    public final ApiService apiService;

    public ProductsContainingProductRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object getProductsContainingProduct(String productId, Continuation continuation) {
        // The block builds a fetch from this repository and productId. Either the suspension
        // marker or the finished result goes back through the given continuation.
        return CoroutineBuilders.withContext(CoroutineContextHolder.instance, (scope, cont) -> new FetchProductsContainingProduct(this, productId).invoke(cont), continuation);
    }
}
