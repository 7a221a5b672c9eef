package order.localization

import kotlinx.serialization.Serializable

/**
 * An object representing localized texts for the error message shown in order complete screen.
 * @property errorTitle title of the error
 * @property errorDescription description of the error
 * @property returnToCheckout text for returning to checkout
 * @property repeat text for repeating the order
 */
@Serializable
data class OrderCompleteErrorLocalization(
    val errorTitle: String,
    val errorDescription: String,
    val returnToCheckout: String,
    val repeat: String
)
