/*
 * Fetches additional products off the calling dispatcher, then writes either a loaded or an error
 * state into the store's flow.
 */
package mvi.store.cart.additionalProduct

import app.additionalproduct2.AdditionalProduct
import app.additionalproduct2.FetchAdditionalProducts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

class AdditionalProductLoadCoroutine(private val store: AdditionalProductStoreImpl) {

    suspend operator fun invoke(){
        // The fetch runs on Dispatchers.Default, and this call suspends until it returns.
        val response = withContext(Dispatchers.Default) { FetchAdditionalProducts(store).invoke() }
        val newState = when(response) {
            is ErrorResult -> AdditionalProductErrorState(response.message)
            is SuccessResult -> {
                // Each fetched item is copied field by field into a new AdditionalProduct, all
                // collected in an ArrayList.
                ProductsLoadedState(response.data.mapTo(ArrayList()) { product ->
                    AdditionalProduct(product.id, product.name, product.price, product.image, product.freeCount)
                })
            }
        }
        // Replaces the previous state without reading it.
        store.mutableState.update { newState }
    }

}
