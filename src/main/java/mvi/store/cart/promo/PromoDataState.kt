/*
 * Promo state after a successful request: code, error messages, and whether it was applied.
 */
package mvi.store.cart.promo

data class PromoDataState(
    val promoCode: String?,
    val errorMessage: List<String>,
    val isPromoApplied: Boolean,
) : CartPromoStore.State {

    /**
     * Hashes the same three fields that equals compares, so equal states hash equally.
     */
    override fun hashCode(): Int {
        var result = promoCode?.hashCode() ?: 0
        result = 31 * result + isPromoApplied.hashCode()
        return 31 * result + errorMessage.hashCode()
    }

    override fun toString(): String =
        "Data(promoCode=$promoCode, isPromoApplied=$isPromoApplied, errorMessage=$errorMessage)"
}
