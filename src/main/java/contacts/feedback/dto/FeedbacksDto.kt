/*
 * Decodes a page of feedback items. "Count" is read as sent, not computed from "Items".
 */
package contacts.feedback.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FeedbacksDto(
    @SerialName("Items") val items: List<ItemsDto>,
    @SerialName("Count") val count: Int
)
