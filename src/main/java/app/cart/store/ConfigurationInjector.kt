/*
 * Resolves the LocalizationProvider for kind 0, or the ConfigurationProvider for any other kind.
 * The lookup uses the component's Koin scope when it is a KoinScopeComponent.
 */
package app.cart.store

import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinScopeComponent

class ConfigurationInjector(
    private val component: ProductDetailsComponent,
    private val kind: Int,
) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // GlobalContext.get() throws IllegalStateException if Koin has not been started.
        val scope = (component as? KoinScopeComponent)?.scope ?: GlobalContext.get().scopeRegistry.rootScope
        return when (kind) {
            0 -> scope.get<LocalizationProvider>()
            else -> scope.get<ConfigurationProvider>()
        }
    }
}
