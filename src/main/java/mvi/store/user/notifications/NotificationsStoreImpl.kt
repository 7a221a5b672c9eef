/*
 * Keeps the notifications screen state and moves it between loading, loaded and error. Changes
 * from the restaurant and cabinet stores trigger Refresh intents. Each intent runs in its own
 * coroutine on the main dispatcher and reaches a companion routine through IntentHandler. Loading
 * fetches notifications and uses a timestamp kept in shared preferences to decide which ones count
 * as viewed. Marking them read saves a new timestamp and sets the unread count to zero.
 */
package mvi.store.user.notifications

import co.touchlab.kermit.Logger
import core.sharedprefs.SharedPrefsRepository
import feature.user.notifications.domain.repository.NotificationsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import feature.user.notifications.domain.model.Notification
import mapper.mapNotifications
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import notifications.DirectNotification
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

/** Implementation of NotificationsStore */
class NotificationsStoreImpl(
    internal val notificationsRepository: NotificationsRepository,
    private val prefsRepository: SharedPrefsRepository,
    private val cabinetStore: CabinetStore,
    private val restaurantStore: RestaurantStore
) : NotificationsStore {

    /**
     * Stays NotificationsLoading until the first load writes a result or an error.
     */
    override val state = MutableStateFlow<NotificationsStore.State>(NotificationsLoading)

    /**
     * Runs on the main dispatcher; only the repository fetch in loadNotifications switches to IO.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        // Each new value from either upstream store passes both latest states to the observer,
        // which may dispatch a reload.
        scope.launch {
            restaurantStore.state
                .combine(cabinetStore.state) { restaurantState, cabinetState ->
                    RestaurantStateObserver(this@NotificationsStoreImpl)(restaurantState, cabinetState)
                }
                .collect()
        }
    }

    override fun dispatch(intent: NotificationsStore.Intent) {
        // Returns at once; two intents can run at the same time, and whichever updates state last
        // decides the result.
        scope.launch {
            IntentHandler(intent, this@NotificationsStoreImpl)(this)
        }
    }

    internal companion object {
        /** Loads notifications and updates screen */
        suspend fun loadNotifications(store: NotificationsStoreImpl) {
            val result = withContext(Dispatchers.IO) {
                // Passes 0 and the current time in epoch milliseconds as the two arguments.
                store.notificationsRepository.getNotifications(0, Clock.System.now().toEpochMilliseconds())
            }
            val state = when (result) {
                is ErrorResult -> ErrorState(result.message)
                is SuccessResult<List<Notification>> -> {
                    val latestReadNotification = store.prefsRepository
                        .getLong("latest_notification_created")
                    // With no stored timestamp, the viewed flags are left as mapNotifications set
                    // them.
                    val newNotifications = if (latestReadNotification == null) {
                        mapNotifications(result.data)
                    } else {
                        // Everything created up to the last read notification counts as viewed
                        val latestRead = Instant.fromEpochMilliseconds(latestReadNotification)
                        // With a stored value of 1000, notifications created at 1000 or earlier
                        // become viewed, while one created at 1001 stays unviewed.
                        mapNotifications(result.data).map { notification ->
                            DirectNotification(
                                viewed = latestRead >= notification.created,
                                id = notification.id,
                                title = notification.title,
                                body = notification.body,
                                isPublic = notification.isPublic,
                                created = notification.created
                            )
                        }
                    }
                    // The second argument is the unread count; with five notifications and two
                    // unviewed it is 2.
                    NotificationsState(
                        ArrayList(newNotifications),
                        newNotifications.count { !it.viewed }
                    )
                }
            }
            store.state.update { state }
        }

        /** Marks all notifications read and updates a screen */
        suspend fun markNotificationsRead(store: NotificationsStoreImpl) {
            val state = store.state
            // The server call comes first, and the local timestamp is saved whatever its result.
            val result = store.notificationsRepository.markNotificationsRead()
            try {
                val currentState = state.value
                // Takes the created time of the first notification in the current list as the read
                // marker.
                val latestReadNotification = ((currentState as NotificationsState)
                    .notifications
                    .first() as DirectNotification)
                    .created
                    .toEpochMilliseconds()

                store.prefsRepository.putLong(latestReadNotification, "latest_notification_created")
            } catch (exception: Exception) {
                // A state that isn't NotificationsState, an empty list or a failed write lands
                // here; it is only logged and the method goes on.
                Logger.e(
                    messageString = "Guest user read notifications",
                    throwable = exception,
                    tag = ""
                )
                ErrorResult(type = ErrorType.STORAGE, message = exception.message.orEmpty())
            }
            // On error the state stays as it was; on success the list is kept and the unread count
            // becomes 0.
            val newState = when (result) {
                is ErrorResult -> {
                    Logger.e(messageString = result.message, tag = "Read Notifications")
                    state.value
                }

                is SuccessResult<Unit> -> when (state.value) {
                    is NotificationsState -> NotificationsState((state.value as NotificationsState)
                        .notifications, 0)

                    else -> state.value
                }
            }
            state.update { newState }
        }
    }
}
