/*
 * Decodes a district price group: an "ID" plus the departments nested under it.
 */
package contacts.feedback.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DistrictPricesDto(
    @SerialName("ID") val id: String,
    @SerialName("Departments") val departments: List<DepartmentDto>
)
