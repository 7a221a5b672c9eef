/*
 * Suspend function object that dispatches Refresh to the component's notifications store and
 * ignores the scope it receives.
 */
package app.notifications

import arora.multiplatform.components.application.cabinet.components.notifications.DefaultNotificationsComponent
import kotlinx.coroutines.CoroutineScope
import mvi.store.user.notifications.Refresh

internal class RefreshNotifications(private val component: DefaultNotificationsComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.notificationsStore.dispatch(Refresh)
    }
}
