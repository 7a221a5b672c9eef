/*
 * Resolves one dependency, picked by serviceId, each time it is invoked, from the component's own
 * Koin scope when the component is a KoinScopeComponent and from the global root scope otherwise.
 * Every call repeats the lookup, so whether calls share an instance depends on the Koin
 * definition.
 */
package app.syroza

import arora.multiplatform.components.application.menu.component.syroZa.SyroZaComponentImpl
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore
import mvi.store.restaurant.syroZa.SyroZaStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import di.KoinApp

class SyroZaDependencyResolver(private val component: SyroZaComponentImpl,
          private val serviceId: Int) : () -> Any {

    /**
     * serviceId 0 gives SyroZaStore and 1 gives CartStore, while any other value gives
     * LocalizationProvider.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return  when(serviceId) {
            // Koin's get throws here if the chosen scope has no SyroZaStore definition.
            0 -> (if (component is KoinScopeComponent) component.scope else KoinApp.koin.scopeRegistry.rootScope)
               .get<SyroZaStore>()
            1 -> (if (component is KoinScopeComponent) component.scope else KoinApp.koin.scopeRegistry.rootScope)
                .get<CartStore>()
            else -> (if (component is KoinScopeComponent) component.scope else KoinApp.koin.scopeRegistry.rootScope)
                .get<LocalizationProvider>()
        }
    }
}
