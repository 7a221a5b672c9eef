/*
 * Intent carrying the promo code to apply, printed as ActivatePromo(promo=...).
 */
package mvi.store.cart.promo

data class ActivatePromoIntent(
    val promo: String
) : CartPromoStore.Intent {

    override fun toString(): String = "ActivatePromo(promo=$promo)"
}
