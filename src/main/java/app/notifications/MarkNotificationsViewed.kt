/*
 * Suspend function object that dispatches MarkViewed to the component's notifications store and
 * ignores the scope it receives.
 */
package app.notifications

import arora.multiplatform.components.application.cabinet.components.notifications.DefaultNotificationsComponent
import kotlinx.coroutines.CoroutineScope
import mvi.store.user.notifications.MarkViewed

internal class MarkNotificationsViewed(private val component: DefaultNotificationsComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.notificationsStore.dispatch(MarkViewed)
    }
}
