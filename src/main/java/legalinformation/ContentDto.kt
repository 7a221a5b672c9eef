/*
 * Serializable content entry: a text string plus its type string.
 */
package legalinformation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.legalInformation.data.dto.ContentDto")
data class ContentDto(
    val content: String,
    val type: String
)
