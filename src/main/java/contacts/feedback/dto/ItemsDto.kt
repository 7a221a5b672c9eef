/*
 * Declares a kotlinx.serialization model that binds capitalized JSON keys to properties; none has
 * a default, so each key is required.
 */
package contacts.feedback.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Date decodes as a Long and Rating as an Int.
 */
@Serializable
internal data class ItemsDto(
    @SerialName("Subject")
    val subject: String,
    @SerialName("ID")
    val id: String,
    @SerialName("Name")
    val name: String,
    @SerialName("OrganizationReply")
    val organizationReply: String,
    @SerialName("Caption")
    val caption: String,
    @SerialName("Date")
    val date: Long,
    @SerialName("Rating")
    val rating: Int,
    @SerialName("Text")
    val text: String,
)
