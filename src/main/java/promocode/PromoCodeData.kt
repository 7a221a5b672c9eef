package promocode

import app.promocode.PromoCodeUiState

/**
 * The promo code field: the applied code with its label, or the hint when there is none, and the
 * apply and cancel buttons. Each [error] line is shown under the field; an empty list means none.
 */
data class PromoCodeData(
    val label: String,
    val promoCode: String?,
    val hint: String,
    val error: List<String>,
    val isApplied: Boolean,
    val isEnabled: Boolean,
    val applyText: String,
    val cancelText: String,
) : PromoCodeUiState()
