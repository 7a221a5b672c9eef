package arora.multiplatform.components.application.cart.obteRix

import arora.multiplatform.components.application.cabinet.components.birthdayGift.BirthdayGiftComponent

/**
 * The cart's birthday gift slot: [ObteRixView] is the configuration that opens it, [ObteRix] the
 * gift choice it then holds.
 */
sealed interface ObteRixChild {
    data object ObteRixView : ObteRixChild

    class ObteRix(val component: BirthdayGiftComponent) : ObteRixChild
}
