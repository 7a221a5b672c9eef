package promocode

/**
 * promoCode is nullable; the component reads a null code as an empty string.
 */
data class Model(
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
