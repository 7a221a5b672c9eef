package cabinet

import app.di10.ScopeRegistry
import app.koin.KoinApp
import kotlin.jvm.functions.Function0
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.notifications.NotificationsStore
import org.koin.core.component.KoinScopeComponent

/**
 * publicKey selects what is resolved: 0 gives CabinetStore, any other value gives
 * NotificationsStore.
 */
internal class StoreProvider(val component: CabinetComponent, val publicKey: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when(publicKey) {
            0 -> {
                val component: Any = component
                // Resolves from the component's own Koin scope when it has one, otherwise from the
                // root scope of the current app.
                val scope = if (component is KoinScopeComponent) component.scope else (KoinApp.current().scopeRegistry as ScopeRegistry).rootScope
                scope.a(null, CabinetStore::class, null)
            }
            else -> {
                val component: Any = component
                val scope = if (component is KoinScopeComponent) component.scope else (KoinApp.current().scopeRegistry as ScopeRegistry).rootScope
                scope.a(null, NotificationsStore::class, null)
            }
        }
    }
}
