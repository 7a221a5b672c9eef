/*
 * Serializable terminal that links its id to a city string, under a fixed serial name.
 */
package app.feedback2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.restaurant.contacts.feedback.domain.model.Terminal")
data class Terminal(
    val id: String,
    val city: String
)
