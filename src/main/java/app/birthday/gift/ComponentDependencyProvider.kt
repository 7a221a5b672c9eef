package app.birthday.gift

import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore
import mvi.store.user.obteRix.ObteRixStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi

// Resolves the dependency selected by index from the component's Koin scope
internal class ComponentDependencyProvider<out T>(
    private val component: KoinComponent,
    private val index: Int,
) : () -> T {
    /**
     * Falls back to the root scope when the component has no Koin scope of its own.
     */
    @OptIn(KoinInternalApi::class)
    private val scope
        get() = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope

    /**
     * The index picks the type, so the caller's T must match it: 0 is ObteRixStore, 1 is
     * CartStore, anything else is LocalizationProvider.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (index) {
            0 -> scope.get<ObteRixStore>()
            1 -> scope.get<CartStore>()
            else -> scope.get<LocalizationProvider>()
        } as T
}
