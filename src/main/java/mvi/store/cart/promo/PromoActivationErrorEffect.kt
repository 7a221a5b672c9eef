/*
 * One-shot effect carrying the activation failure message for the UI.
 */
package mvi.store.cart.promo

data class PromoActivationErrorEffect(
    val message: String
) : CartPromoStore.Effect {

    override fun toString(): String = "ErrorActivationPromocode(message=$message)"
}
