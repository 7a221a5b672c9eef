/*
 * Loads recommendations for the cart and publishes them to the store. It loads the recommendation
 * list on the IO dispatcher, then loads products for those entries. A failure at either step
 * becomes a RecommendationsErrorState. Both loads finish before the loading state and then the
 * result are written.
 */
package mvi.store.cart.recommendations

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cart4.ClientState
import recommendation.loadProducts
import recommendation.loadRecommendations
import result.ErrorResult
import result.SuccessResult

class LoadRecommendationsAction(
    private val store: RecommendationsStoreImpl
) {

    suspend operator fun invoke() {
        val products = when (val productResponse = withContext(Dispatchers.IO) {
            loadRecommendations(store)
        }) {
            is ErrorResult -> RecommendationsErrorState(productResponse.message)
            is SuccessResult<*> -> {
                // A missing recommendations list becomes an empty list, so loadProducts is still
                // called.
                val recommendations = (productResponse.data as ClientState).recommendationsList?.toList()
                    ?: emptyList()
                when (val resp = withContext(Dispatchers.IO) { loadProducts(store, recommendations) }) {
                    is ErrorResult -> RecommendationsErrorState(resp.message)
                    is SuccessResult<*> -> ProductsState(resp.data as List<*>?)
                }
            }
        }
        store.mutableState.value = RecommendationsLoading
        store.mutableState.value = products
    }
}
