package app.notifications

import arora.multiplatform.components.application.cabinet.components.notifications.DefaultNotificationsComponent
import core.galneTix.GalneTix
import feature.application.localization.api.LocalizationProvider
import mvi.store.user.notifications.NotificationsStore
import org.koin.core.component.get

/**
 * Each index selects one dependency; any index other than 0 or 1 yields the GalneTix.
 */
internal class NotificationsDependencyProvider(
    private val component: DefaultNotificationsComponent,
    private val index: Int,
) : () -> Any? {
    // Resolved on each call from the component's scope, or from the root scope otherwise
    override fun invoke(): Any? =
        when (index) {
            // Resolved anew on every invoke, so nothing is cached here.
            0 -> component.get<NotificationsStore>()
            1 -> component.get<LocalizationProvider>()
            else -> component.get<GalneTix>()
        }
}
