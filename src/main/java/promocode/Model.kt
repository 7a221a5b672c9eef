package promocode

/**
 * promoCode is nullable; the component reads a null code as an empty string.
 */
data class PromoCodeModel(
    val promoCode: String?,
    val inputPlaceholder: String,
    val title: String,
    val buttonText: String,
    val buttonEnabled: Boolean = false,
    val loading: Boolean = false,
    val error: String? = null,
    val errorCode: Int? = null,
    val promocodeApplied: Boolean,
    val cancelButton: String
)

/** The promo code input model under the short name its component uses. */
typealias Model = PromoCodeModel
