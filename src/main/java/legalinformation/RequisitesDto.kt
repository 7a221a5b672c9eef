/*
 * Serializable requisites entry pairing a title with its content string.
 */
package legalinformation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.legalInformation.data.dto.RequisitesDto")
data class RequisitesDto(
    val content: String,
    val title: String
)
