/*
 * Holds a required title and error string, serialized under a fixed serial name.
 */
package order.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.order.PersonCountLocalization")
data class PersonCountLocalization(
    val title: String,
    val error: String,
)
