/*
 * Lazy initializer that resolves a store from Koin. Kind 0 yields a CabinetStore and any other
 * kind yields a NotificationsStore. The component's own Koin scope is used when it is a
 * KoinScopeComponent, otherwise the root scope of the current Koin application.
 */
package cabinet

import app.koin.KoinApp
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.notifications.NotificationsStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent

internal class StoreProvider(val component: CabinetComponent, val publicKey: Int) : Function0<Any> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // Only 0 is matched explicitly, so 1 or any other value takes the NotificationsStore
        // branch.
        return when(publicKey) {
            0 -> {
                val component: Any = component
                val scope = if (component is KoinScopeComponent) component.scope else KoinApp.current().scopeRegistry.rootScope
                scope.get<CabinetStore>()
            }
            else -> {
                val component: Any = component
                val scope = if (component is KoinScopeComponent) component.scope else KoinApp.current().scopeRegistry.rootScope
                scope.get<NotificationsStore>()
            }
        }
    }
}
