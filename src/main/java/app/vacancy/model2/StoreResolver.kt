/*
 * Resolves either the LocalizationProvider or the ClientStateStore from Koin for an
 * OrderSummaryHostComponent, chosen by index.
 */
package app.vacancy.model2

import app.order.summary.OrderSummaryHostComponent
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

@OptIn(KoinInternalApi::class)
class StoreResolver(
    private val owner: OrderSummaryHostComponent,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        // The owner's scope wins if it is a KoinScopeComponent; otherwise the global root scope is
        // used.
        val scope = (owner as? KoinScopeComponent)?.scope
            ?: GlobalContext.get().scopeRegistry.rootScope
        return when (index) {
            0 -> scope.get<LocalizationProvider>()
            else -> scope.get<ClientStateStore>()
        }
    }
}
