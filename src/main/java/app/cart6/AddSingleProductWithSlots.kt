/*
 * Adds a single unit of a product with its slot choices to the cart, flattening the slots into
 * indexed form fields and reducing the decoded CartActionResult to Unit. Request and envelope
 * errors pass through, and a result whose success is false becomes a server error.
 */
package app.cart6

import cartdto.CartActionResult
import request.fetchDataWithParams
import response.ApiResponse
import result.ApiResult
import result.fold
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

class AddSingleProductWithSlots(
    private val productId: String,
    private val slots: LinkedHashMap<String, String>,
    private val service: CartRepositoryImpl,
) {
    suspend operator fun invoke(): ApiResult<Unit> {
        val result = service.apiService.fetchDataWithParams(
            "cart/addProduct",
            ApiResponse.serializer(CartActionResult.serializer()),
            mutableMapOf(
                "product[count]" to "1",
                "product[productID]" to productId
            ).apply {
                // A LinkedHashMap iterates in insertion order, so the first slot put in becomes
                // slots[0], and the count is always fixed at 1.
                slots.entries.forEachIndexed { index, mutableEntry ->
                    this["slots[$index][ID]"] = mutableEntry.key
                    this["slots[$index][ProductID]"] = mutableEntry.value
                }
            },
            queryParams = mapOf("availableForRestoration" to "true")
        )
        return result.fold({
            it.toResult().fold({
                if (it.success) {
                    SuccessResult(Unit)
                } else {
                    ErrorResult(ErrorType.SERVER, message = "cart not changed?")
                }
            }, { it })
        }, { it })
    }
}
