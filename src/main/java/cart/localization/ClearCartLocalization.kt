package cart.localization

import kotlinx.serialization.Serializable

/**
 * Texts of the clear-cart button and its confirmation dialog (read by app.dialog.LocalizationScopeCarrier).
 */
@Serializable
data class ClearCartLocalization(
    val title: String,
    val dialogTitle: String,
    val dialogMessage: String,
    val dialogContinue: String,
    val dialogCancel: String,
)
