/*
 * Adds a product to the cart with a custom name, an optional option id and optional modifier
 * quantities, then reduces the outcome to Unit. The form body and query map are built
 * conditionally. The response then passes through two folds: request errors and envelope errors
 * propagate, and a decoded CartActionResult becomes success only when its flags allow.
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

class AddProductWithModifiers(
    private val productId: String,
    private val count: Int,
    private val customName: String,
    private val optionId: String?,
    private val modifiers: Map<String, Int>?,
    private val confirmed: Boolean,
    private val firstAddType: Int?,
    private val service: CartRepositoryImpl,
) {
    suspend operator fun invoke(): ApiResult<Unit> {
        val result = service.apiService.fetchDataWithParams(
            "cart/addProduct",
            ApiResponse.serializer(
                CartActionResult.serializer()
            ),
            mutableMapOf(
                "product[productID]" to productId,
                "product[count]" to count.toString(),
                "product[customName]" to customName
            ).apply {
                // A null optionId leaves the key out entirely rather than sending an empty value.
                optionId?.let { this["product[optionID]"] = optionId }
                modifiers?.forEach {
                    // Each modifier becomes its own bracketed field, so key m7 with value 2 gives
                    // product[modifiers][m7]=2. A null or empty map adds no fields.
                    this["product[modifiers][${it.key}]"] =
                        it.value.toString()
                }
            },
            queryParams = mutableMapOf<String, String>(
                "availableForRestoration" to "true",
                "confirmed" to confirmed.toString()
            ).apply {
                // firstAddType is sent only when it is present, while confirmed is always sent as
                // true or false.
                if (firstAddType != null) {
                    this["firstAddType"] = firstAddType.toString()
                }
            }
        )
        return result.fold({
            it.toResult().fold({
                // Returns success only when both the success flag and the status report success.
                if (it.success && it.status.success) {
                    SuccessResult(Unit)
                } else {
                    ErrorResult(ErrorType.SERVER, message = "cart not changed?")
                }
            }, { it })
        }, { it })
    }
}
