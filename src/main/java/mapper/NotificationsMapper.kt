package mapper

import feature.user.notifications.domain.model.Notification
import notifications.DirectNotification

/** Maps the repository notifications to the store's, newest first (the store reads the first as the newest). */
fun mapNotifications(notifications: List<Notification>): List<DirectNotification> =
    notifications
        .sortedByDescending { it.created }
        .map {
            DirectNotification(
                created = it.created,
                id = it.id,
                title = it.title,
                body = it.body,
                viewed = it.viewed,
                isPublic = it.isPublic
            )
        }
