/*
 * Decodes a department by its "ID", along with the terminals under "Terminals".
 */
package contacts.feedback.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DepartmentDto(
    @SerialName("ID") val id: String,
    @SerialName("Terminals") val terminals: List<TerminalDto>
)
