/*
 * Resolves a dependency for the order destination component. Kind 0 gives the
 * LocalizationProvider, and any other kind gives the OrderDestinationStore. The component's own
 * Koin scope is used when it is a KoinScopeComponent; otherwise the scope comes from wd.a_2.G().
 */
package app.menu.orders

import arora.multiplatform.components.application.menu.component.orderDestination.header.DefaultOrderDestinationComponent
import feature.application.localization.api.LocalizationProvider
import mvi.store.order.orderDestination.OrderDestinationStore
import org.koin.core.component.KoinScopeComponent

class OrderDestinationResolver(
    private val component: DefaultOrderDestinationComponent,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> (when (component) {
            is KoinScopeComponent -> component.scope
            else -> (wd.a_2.G().b as Zf.a_2).b
        }).a(null, LocalizationProvider::class, null)
        else -> (when (component) {
            is KoinScopeComponent -> component.scope
            else -> (wd.a_2.G().b as Zf.a_2).b
        }).a(null, OrderDestinationStore::class, null)
    }
}
