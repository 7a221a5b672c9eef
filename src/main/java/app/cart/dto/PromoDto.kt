/*
 * Reports whether a promo code was applied, with any error messages attached to it.
 */
package app.cart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * PromoCode may be missing and decodes to null, but IsPromoApplied and ErrorMessages must be
 * present; the list may be empty.
 */
@Serializable
data class PromoDto(
    @SerialName("PromoCode")
    val promoCode: String? = null,
    @SerialName("IsPromoApplied")
    val isPromoApplied: Boolean,
    @SerialName("ErrorMessages")
    val errorMessages: List<MessagesDto>,
)
