/*
 * Serializable texts for the guest modal: title, message and button.
 */
package feature.localization.menu

import kotlinx.serialization.Serializable

@Serializable
data class QRAuthLocalization(
    val guestModalTitle: String,
    val guestModalMessage: String,
    val guestModalButton: String,
) {
    companion object
}
