/*
 * Calls the cart endpoint that disables the current promo, then maps the promo DTO in the response
 * to its UI model; there are no request parameters.
 */
package app.cart3

import request.fetchDataWithParams
import core.network.model.ServerResponse
import result.ApiResult
import result.map
import serialization.models.PromoDto

class DisablePromo(
    private val cart: CartRepositoryImpl
) {
    suspend operator fun invoke(): ApiResult<*> {
        return cart.apiService.fetchDataWithParams(
            endpoint = "cart/disablePromo",
            serializer = ServerResponse.serializer(PromoDto.serializer()),
        ).map { result ->
            result.data.mapSuccess(PromoDto::mapToPromoUi)
        }
    }
}
