/*
 * Promo failure state holding the message and numeric code from ErrorResult.
 */
package mvi.store.cart.promo

data class PromoErrorState(
    val message: String,
    val code: Int,
) : CartPromoStore.State {

    override fun toString(): String = "Error(message=$message, code=$code)"
}
