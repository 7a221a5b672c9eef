package recommendation

import mvi.store.cart.recommendations.RecommendationsStoreImpl
import result.ApiResult

/** The client state, whose recommendationsList names the recommended products. */
suspend fun loadRecommendations(store: RecommendationsStoreImpl): ApiResult<*> =
    store.clientStateRepository.getClientState()

/** The products of the given ids. */
suspend fun loadProducts(store: RecommendationsStoreImpl, ids: List<Any>): ApiResult<*> =
    store.productRepository.loadProducts(ids.map { it.toString() })
