/*
 * Serializable titled block holding an ordered list of ContentDto entries.
 */
package legalinformation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.legalInformation.data.dto.InfoBlockDto")
data class InfoBlockDto(
    val title: String,
    val content: List<ContentDto>
)
