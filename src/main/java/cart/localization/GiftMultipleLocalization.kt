/*
 * Holds twelve required serializable strings: a title and subtitle, button texts, a dialog with OK
 * and cancel labels, slot labels and a free-price text. Its serial name, not the Kotlin package,
 * identifies it when serialized.
 */
package cart.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.cart.GiftMultipleLocalization")
data class GiftMultipleLocalization(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val addedButtonText: String,
    val cancelBtn: String,
    val okBtn: String,
    val dialogTitle: String,
    val dialogInfo: String,
    val replaceGiftMultipleSlotTitle: String,
    val defaultButtonSlotLabel: String,
    val addedButtonSlotLabel: String,
    val freePrice: String,
)
