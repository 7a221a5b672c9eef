package app.cart.store

import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import koinsupport.KoinApp
import org.koin.core.component.KoinScopeComponent

class ConfigurationInjector(
    private val component: ProductDetailsComponent,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Uses the component's own Koin scope when it has one, else the root scope.
        val scope = (component as? KoinScopeComponent)?.scope ?: KoinApp.instance.scopeRegistry.rootScope
        return when (kind) {
            0 -> scope.get<LocalizationProvider>()
            else -> scope.get<ConfigurationProvider>()
        }
    }
}
