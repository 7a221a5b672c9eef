/*
 * Adds a product with filled slots to the cart and reports only whether the server accepted the
 * change. Slots are flattened into indexed form fields. The decoded CartActionResult is reduced to
 * Unit, and an unsuccessful result becomes a server error.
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

class AddProductWithSlots(
    private val count: Int,
    private val productId: String,
    private val slots: Map<String, String>,
    private val service: CartRepositoryImpl,
) {
    suspend operator fun invoke(): ApiResult<Unit> {
        val result = service.apiService.fetchDataWithParams(
            "cart/addProduct",
            ApiResponse.serializer(CartActionResult.serializer()),
            mutableMapOf(
                "product[count]" to count.toString(),
                "product[productID]" to productId
            ).apply {
                // Indices follow the map's iteration order, so {a=p1, b=p2} yields slots[0][ID]=a,
                // slots[0][ProductID]=p1, slots[1][ID]=b and slots[1][ProductID]=p2. An empty map
                // sends no slot fields.
                slots.entries.forEachIndexed { index, mutableEntry ->
                    this["slots[$index][ID]"] = mutableEntry.key
                    this["slots[$index][ProductID]"] = mutableEntry.value
                }
            },
            queryParams = mapOf("availableForRestoration" to "true")
        )
        return result.fold({
            it.toResult().fold({
                // Only the success flag is checked here, not status.success.
                if (it.success) {
                    SuccessResult(Unit)
                } else {
                    ErrorResult(ErrorType.SERVER, message = "cart not changed?")
                }
            }, { it })
        }, { it })
    }
}
