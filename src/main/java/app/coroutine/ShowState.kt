/*
 * Holds one promo code display: the code, a loading flag, error text and a disabled flag.
 */
package app.coroutine

data class ShowState(
    val promoCode: String?,
    val isLoading: Boolean = false,
    val error: String? = null,
    val isDisabled: Boolean = false,
) : ContinuationMarker() {
    /**
     * The printed label is "Show".
     */
    override fun toString(): String {
        return "Show(promoCode=$promoCode, isLoading=$isLoading, error=$error, isDisabled=$isDisabled)"
    }
}
