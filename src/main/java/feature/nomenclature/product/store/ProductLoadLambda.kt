/*
 * Fetches a product by id and split mode and writes the outcome to the store's state:
 * ProductErrorState on error, ProductData on success; any other result throws ApiException and
 * leaves the state unchanged.
 */
package feature.nomenclature.product.store

import app.enums.SplitMode
import app.holder.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dalritra.DalriTraCoroutine
import result.ErrorResult
import result.SuccessResult

suspend fun ProductStoreImpl.productLoad(productId: String, params: SplitMode) {
    // The fetch runs on IO, with this store passed to DalriTraCoroutine.
    val result = withContext(Dispatchers.IO) { DalriTraCoroutine(this@productLoad, productId, params)() }
    mutableState.value = when (result) {
        is ErrorResult -> ProductErrorState(result.message, result.type)
        is SuccessResult -> ProductData(result.data)
        else -> throw ApiException()
    }
}
