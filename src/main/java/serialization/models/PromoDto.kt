/*
 * Serializable promo state: the code and error messages default to null when absent, but
 * IsPromoApplied has no default, so decoding needs it.
 */
package serialization.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromoDto(
    @SerialName("PromoCode") val promoCode: String? = null,
    @SerialName("IsPromoApplied") val isPromoApplied: Boolean,
    @SerialName("ErrorMessages") val errorMessages: List<String>? = null,
)
