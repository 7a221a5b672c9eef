package order.localization

import kotlinx.serialization.Serializable

/**
 * An object representing localized texts for the success message shown in order complete screen.
 * @property goToMenu text for returning to the menu
 * @property trackOrder text for tracking the order
 */
@Serializable
data class OrderCompleteSuccessLocalization(
    val goToMenu: String,
    val trackOrder: String,
    val successTitle: String,
    val successDescription: String,
    val goToOrderHistoryButton: String
)
