/*
 * Adds a product with exactly two required slots to the cart. Both slots are sent at fixed indices
 * 0 and 1 with IsRequired set, along with the count, the product id and confirmed=false in the
 * query. The decoded CartActionResult is reduced to Unit, and its success flag decides between
 * success and a server error.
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

class AddProductWithTwoSlots(
    private val firstSlot: Pair<String, String>,
    private val secondSlot: Pair<String, String>,
    private val count: Int,
    private val productId: String,
    private val service: CartRepositoryImpl,
) {
    suspend operator fun invoke(): ApiResult<Unit> {
        val result = service.apiService.fetchDataWithParams(
            "cart/addProduct",
            ApiResponse.serializer(CartActionResult.serializer()),
            mapOf(
                "slots[0][ID]" to firstSlot.first,
                "slots[0][ProductID]" to firstSlot.second,
                "slots[0][IsRequired]" to "true",
                "slots[1][ID]" to secondSlot.first,
                "slots[1][ProductID]" to secondSlot.second,
                "slots[1][IsRequired]" to "true",
                "product[count]" to count.toString(),
                "product[productID]" to productId
            ),
            queryParams = mapOf(
                "confirmed" to "false",
                "availableForRestoration" to "true",
            )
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
