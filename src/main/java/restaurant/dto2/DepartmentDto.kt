package restaurant.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Terminals decode with TerminalDto's PascalCase keys, as this class's own do.
 */
@Serializable
@SerialName("feature.restaurant.data.dto.DepartmentDto")
data class DepartmentDto(
    @SerialName("ID")
    val id: String,
    @SerialName("Active")
    val active: Boolean,
    @SerialName("Terminals")
    val terminals: List<TerminalDto>
)
