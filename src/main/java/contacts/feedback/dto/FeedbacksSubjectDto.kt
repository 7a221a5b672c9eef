/*
 * Decodes a feedback subject: "ID" and "Title" are both required strings with no default.
 */
package contacts.feedback.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FeedbacksSubjectDto(
    @SerialName("ID") val id: String,
    @SerialName("Title") val title: String
)
