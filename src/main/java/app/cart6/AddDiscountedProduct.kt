/*
 * Adds one unit of a product to the cart together with its discountTimeItemId, using a single
 * cart/addProduct call. The response envelope is then unwrapped, so callers get either the
 * CartActionResult or the request error.
 */
package app.cart6

import cartdto.CartActionResult
import request.fetchDataWithParams
import response.ApiResponse
import result.ApiResult
import result.fold

class AddDiscountedProduct(
    private val productId: String,
    private val discountTimeItemId: String,
    private val service: CartRepositoryImpl,
) {
    suspend operator fun invoke(): ApiResult<CartActionResult> {
        val result = service.apiService.fetchDataWithParams(
            "cart/addProduct",
            ApiResponse.serializer(CartActionResult.serializer()),
            mutableMapOf(
                "product[productID]" to productId,
                "product[count]" to "1",
                "product[discountTimeItemId]" to discountTimeItemId
            ),
            queryParams = mapOf(
                "availableForRestoration" to "true",
                "confirmed" to "false"
            )
        )
        // Failed requests pass through unchanged, and a received envelope is turned into an
        // ApiResult by toResult.
        return result.fold({
            it.toResult()
        }, { it })
    }
}
