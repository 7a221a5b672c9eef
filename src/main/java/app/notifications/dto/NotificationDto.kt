package app.notifications.dto

import feature.user.notifications.domain.model.Notification
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One notification of the "api/json/notifications" answer; Created is epoch milliseconds. No file
 * gives the answer's keys: they follow the project's other DTOs (ID, Title, ...).
 */
@Serializable
data class NotificationDto(
    @SerialName("ID")
    val id: String,
    @SerialName("Title")
    val title: String = "",
    @SerialName("Text")
    val text: String = "",
    @SerialName("Created")
    val created: Long,
    @SerialName("IsPublic")
    val isPublic: Boolean = false,
    @SerialName("Viewed")
    val viewed: Boolean = false
) {
    fun toDomain(): Notification = Notification(
        id = id,
        title = title,
        body = text,
        created = Instant.fromEpochMilliseconds(created),
        isPublic = isPublic,
        viewed = viewed
    )
}
