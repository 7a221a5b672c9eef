/*
 * Holds eight serializable text strings for a screen, such as titles, button labels and a
 * free-price label. The empty companion object gives extensions a place to attach.
 */
package cart.localization

import kotlinx.serialization.Serializable

@Serializable
data class GalvoNixScreenLocalization(
    val title: String,
    val buttonText: String,
    val selectedButtonText: String,
    val rangeCategoryTitle: String,
    val replaceGalvoNixSlotTitle: String,
    val defaultButtonLabel: String,
    val addedButtonLabel: String,
    val freePrice: String,
) {
    companion object
}
