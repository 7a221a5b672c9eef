/*
 * Holds three required serializable strings, a title and two button labels, identified in
 * serialized form by its explicit serial name.
 */
package cart.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.cart.ChangeSolveLio")
data class ChangeSolveLio(
    val title: String,
    val addToCardButton: String,
    val soldButtonLabel: String,
)
