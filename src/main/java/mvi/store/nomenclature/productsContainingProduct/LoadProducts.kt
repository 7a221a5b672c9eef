/*
 * Fetches the products that contain a given product on Dispatchers.Default and maps the result to
 * a store state. An error becomes ProductsError, a non-empty list becomes ProductsData, and an
 * empty list becomes Empty.
 */
package mvi.store.nomenclature.productsContainingProduct

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

internal suspend fun ProductsContainingProductStoreImpl.loadProducts(
    productId: String
) {
    val result = withContext(Dispatchers.Default) {
        repository.getProductsContainingProduct(productId)
    }

    val newValue = when (result) {
        is ErrorResult -> {
            ProductsError(
                message = result.message
            )
        }

        is SuccessResult -> {
            val products = result.data

            if (products.isNotEmpty()) {
                ProductsData(
                    products = products
                )
            } else {
                Empty
            }
        }
    }

    // Both writes run back to back with no suspension between them, so collectors of the state
    // flow may see only the final value.
    state.update { Loading }
    state.update { newValue }
}
