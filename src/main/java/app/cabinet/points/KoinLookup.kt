/*
 * Fetches one dependency from Koin when invoked, picked by the kind code: 0 gives ZenroVio, 1
 * UserPointsStore, 2 CartStore and any other value LocalizationProvider. It uses the component's
 * own scope when the component is a KoinScopeComponent, and otherwise the application's root
 * scope.
 */
package app.cabinet.points

import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponentImpl
import di.KoinApp
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore
import mvi.store.user.braviLin.ZenroVio
import mvi.store.user.userPoints.UserPointsStore
import org.koin.core.component.KoinScopeComponent

class KoinLookup(
    val component: BraviLinComponentImpl,
    val kind: Int
) : (() -> Any) {

    /**
     * The opt-in is needed because the root scope is reached through Koin's internal scope
     * registry.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any {
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            KoinApp.get().scopeRegistry.rootScope
        }
        return when (kind) {
            0 -> scope.get<ZenroVio>()
            1 -> scope.get<UserPointsStore>()
            2 -> scope.get<CartStore>()
            else -> scope.get<LocalizationProvider>()
        }
    }
}
