/*
 * Holds seven required serializable strings: title, subtitle, info message, two slot titles and
 * two button texts; its explicit serial name, not its package, identifies it when serialized.
 */
package cart.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.cart.GalvoNixLocalization")
data class GalvoNixLocalization(
    val title: String,
    val subtitle: String,
    val infoMessage: String,
    val slotTitle: String,
    val slotItemTitle: String,
    val buttonText: String,
    val buttonItemText: String,
)
