/*
 * Lazy initializer for the vacancies component that resolves a dependency from Koin by class, with
 * no qualifier and no parameters. Kind 0 yields the LocalizationProvider and any other kind yields
 * the VacancyStore. The component's own scope is used when it is a KoinScopeComponent, otherwise
 * the root scope from the current Koin application's scope registry.
 */
package vacancy

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.ScopeRegistry
import app.koin.KoinApp
import arora.multiplatform.components.application.contacts.vacancies.VacanciesComponentImpl
import feature.application.localization.api.LocalizationProvider
import kotlin.jvm.functions.Function0
import mvi.store.contacts.vacancies.VacancyStore
import org.koin.core.component.KoinScopeComponent

internal class ServiceProvider(val component: VacanciesComponentImpl, val publicKey: Int) : Function0<Any> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // Only 0 is matched explicitly; every other value resolves the VacancyStore.
        return when (publicKey) {
            0 -> {
                val component: Any = component
                val scope = if (component is KoinScopeComponent) component.scope else (KoinApp.current().scopeRegistry as ScopeRegistry).rootScope
                // Both null arguments mean the lookup uses no qualifier and no injection
                // parameters.
                scope.get<Any>(LocalizationProvider::class, null, null)
            }
            else -> {
                val component: Any = component
                val scope = if (component is KoinScopeComponent) component.scope else (KoinApp.current().scopeRegistry as ScopeRegistry).rootScope
                scope.get<Any>(VacancyStore::class, null, null)
            }
        }
    }
}
