package feature.user.notifications.domain.repository

import feature.user.notifications.domain.model.Notification
import result.RequestResult

/** Reads the user's notifications and marks them read on the server. */
interface NotificationsRepository {
    /** Notifications created between the two dates (epoch milliseconds). */
    suspend fun getNotifications(minDate: Long, maxDate: Long): RequestResult<List<Notification>>

    suspend fun markNotificationsRead(): RequestResult<Unit>
}
