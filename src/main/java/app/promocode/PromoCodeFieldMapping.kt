package app.promocode

import app.cart4.ClientState
import feature.application.localization.api.LocalizationProvider
import promocode.PromoCodeData

/**
 * The promo code field that PromoCodeScreen draws, from the component's state and the cart's
 * promo: the code shows with its label once applied, the hint while there is none.
 */
internal fun PromoCodeState.toPromoCodeField(clientState: ClientState, localization: LocalizationProvider): PromoCodeData {
    val texts = localization.translations.cartPromo
    return PromoCodeData(
        label = promoTextString,
        promoCode = promoCode,
        hint = placeholder,
        error = errors.map { it.toString() },
        isApplied = clientState.promo.isApplied,
        // A code the cart holds but has not applied may be applied again
        isEnabled = !promoCode.isNullOrEmpty(),
        applyText = texts.buttonText,
        cancelText = texts.cancelButton,
    )
}
