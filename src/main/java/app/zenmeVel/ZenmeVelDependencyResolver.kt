/*
 * Resolves a dependency picked by serviceId on each invocation, taking the component's Koin scope
 * when it is a KoinScopeComponent and the global root scope otherwise.
 */
package app.zenmeVel

import arora.multiplatform.components.application.order.createOrder.zenmeVel.ZenmeVelComponentImpl
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import di.KoinApp

class ZenmeVelDependencyResolver(
    private val component: ZenmeVelComponentImpl,
    private val serviceId: Int,
) : () -> Any {
    /**
     * Ids map differently than in the SyroZa resolver: 0 gives LocalizationProvider, 1 gives
     * ClientStateStore, and any other value, e.g. 5 or -1, gives RestaurantStore.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any =
        when (serviceId) {
            0 ->
                (if (component is KoinScopeComponent) {
                    component.scope
                } else {
                    KoinApp.koin.scopeRegistry.rootScope
                }).get<LocalizationProvider>()

            1 ->
                (if (component is KoinScopeComponent) {
                    component.scope
                } else {
                    KoinApp.koin.scopeRegistry.rootScope
                }).get<ClientStateStore>()

            else ->
                (if (component is KoinScopeComponent) {
                    component.scope
                } else {
                    // The root-scope fallback reads Koin's scopeRegistry, which is why invoke opts
                    // in to KoinInternalApi.
                    KoinApp.koin.scopeRegistry.rootScope
                }).get<RestaurantStore>()
        }
}
