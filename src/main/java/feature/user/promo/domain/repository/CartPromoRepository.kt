package feature.user.promo.domain.repository

import result.ApiResult

/**
 * The cart's promo code on the server; both calls answer the cart's promo (app.cart4.Promo) on
 * success.
 */
interface CartPromoRepository {

    /** Applies [promoCode] to the cart. */
    suspend fun checkPromo(promoCode: String): ApiResult<*>

    /** Takes the promo code off the cart. */
    suspend fun applyPromo(): ApiResult<*>
}
