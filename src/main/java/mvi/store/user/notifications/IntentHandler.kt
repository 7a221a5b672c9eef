/*
 * Routes each dispatched notifications intent to the matching companion routine of the store.
 */
package mvi.store.user.notifications

import kotlinx.coroutines.CoroutineScope

/** Handles a dispatched intent */
class IntentHandler(private val intent: NotificationsStore.Intent, private val store: NotificationsStoreImpl) {

    suspend operator fun invoke(contentScope: CoroutineScope) {
        // Runs inside the coroutine launched by dispatch, so the routine is suspended until done.
        when (intent) {
            Refresh -> NotificationsStoreImpl.loadNotifications(store)
            MarkViewed -> NotificationsStoreImpl.markNotificationsRead(store)
        }
    }
}
