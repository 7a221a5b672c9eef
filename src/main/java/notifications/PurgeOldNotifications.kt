/*
 * Asks the repository for notifications from two days ago up to now, as epoch seconds.
 */
package notifications

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import mvi.store.user.notifications.NotificationsStoreImpl

class PurgeOldNotifications(private val store: NotificationsStoreImpl) {
    /**
     * Days are subtracted in the system time zone, so across a clock change the window is not
     * exactly 48 hours.
     */
    suspend fun purge() =
        Clock.System.now().let { now ->
            store.notificationsRepository.getNotifications(
                now
                    .minus(2, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
                    .epochSeconds,
                now.epochSeconds
            )
        }
}
