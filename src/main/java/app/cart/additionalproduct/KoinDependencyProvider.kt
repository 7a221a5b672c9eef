/*
 * Resolves one of three dependencies from Koin, picked by kind, for the given component.
 */
package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore
import mvi.store.cart.additionalProduct.AdditionalProductStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent

internal class KoinDependencyProvider<T : Any>(
    private val component: DefaultAdditionalProductComponent,
    private val kind: Int,
) : () -> T {

    /**
     * The cast to T is unchecked, so the caller's T must match the type for kind, or a
     * ClassCastException appears where the value is used.
     */
    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // Uses the component's own scope when it is a KoinScopeComponent, and otherwise falls back
        // to Koin's root scope.
        val scope = (component as? KoinScopeComponent)?.scope
            ?: component.getKoin().scopeRegistry.rootScope
        // 0: additional product store, 1: cart store, otherwise the localization provider
        return when (kind) {
            0 -> (scope.get<AdditionalProductStore>() as T)
            1 -> (scope.get<CartStore>() as T)
            else -> (scope.get<LocalizationProvider>() as T)
        }
    }
}
