/*
 * Sends a cart/addProduct request carrying only the product id and count, with no option,
 * modifiers or slots. It returns either the unwrapped CartActionResult or the error.
 */
package app.cart6

import cartdto.CartActionResult
import request.fetchDataWithParams
import response.ApiResponse
import result.ApiResult
import result.fold

/**
 * add product to cart without checking any modifiers
 */
class AddProductByCount(
    private val productId: String,
    private val count: Int,
    private val service: CartRepositoryImpl,
) {
    suspend operator fun invoke(): ApiResult<CartActionResult> {
        // The count is sent as its decimal string without any check, so zero or negative values
        // reach the server as given.
        val result = service.apiService.fetchDataWithParams(
            "cart/addProduct",
            ApiResponse.serializer(CartActionResult.serializer()),
            mutableMapOf(
                "product[productID]" to productId,
                "product[count]" to count.toString()
            ),
            queryParams = mapOf(
                "availableForRestoration" to "true",
                "confirmed" to "false"
            )
        )
        return result.fold({
            it.toResult()
        }, { it })
    }
}
