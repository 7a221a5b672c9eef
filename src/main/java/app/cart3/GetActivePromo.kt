/*
 * Asks the cart endpoint about a promo, passing the constructor's promo code as the "promo" query
 * parameter, and maps the returned promo DTO to its UI model.
 */
package app.cart3

import request.fetchDataWithParams
import core.network.model.ServerResponse
import result.ApiResult
import result.map
import serialization.models.PromoDto

class GetActivePromo(
    private val cart: CartRepositoryImpl,
    private val promoCode: String
) {
    suspend operator fun invoke(): ApiResult<*> {
        return cart.apiService.fetchDataWithParams(
            endpoint = "cart/activePromo",
            serializer = ServerResponse.serializer(PromoDto.serializer()),
            queryParams = mapOf("promo" to promoCode)
        ).map { result ->
            result.data.mapSuccess(PromoDto::mapToPromoUi)
        }
    }
}
