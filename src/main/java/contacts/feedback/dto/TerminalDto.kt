/*
 * Serializable model that binds the JSON keys ID and City to required, non-null String properties.
 */
package contacts.feedback.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TerminalDto(
    @SerialName("ID")
    val id: String,
    @SerialName("City")
    val city: String,
)
