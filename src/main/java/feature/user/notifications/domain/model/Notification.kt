package feature.user.notifications.domain.model

import kotlinx.datetime.Instant

/** A notification as the server sends it, before the store marks what was read on this device. */
data class Notification(
    val id: String,
    val title: String,
    val body: String,
    val created: Instant,
    val isPublic: Boolean,
    val viewed: Boolean
)
