/*
 * Resolves one of two Koin services each time it is invoked, choosing by the integer code given at
 * construction: 0 returns the localization provider and any other code returns the client state
 * store.
 */
package app.clientstate

import app.cart.state.CartComponent
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.mp.KoinPlatformTools

@OptIn(KoinInternalApi::class)
internal class ServiceLookup(
    private val component: CartComponent,
    private val service: Int,
) : () -> Any {

    override fun invoke(): Any {
        // The component's own scope is used when it has one, else the root scope.
        return when (service) {
            // Only exactly 0 picks localization; negative and unknown codes all land in the store
            // branch.
            0 -> {
                val scope = if (component is KoinScopeComponent) {
                    component.scope
                } else {
                    // Falling back to the global root scope reads the internal scope registry,
                    // which is why the class opts in above.
                    KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope
                }
                scope.get<LocalizationProvider>()
            }

            else -> {
                val scope = if (component is KoinScopeComponent) {
                    component.scope
                } else {
                    KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope
                }
                scope.get<ClientStateStore>()
            }
        }
    }
}
