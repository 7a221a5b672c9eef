/*
 * Resolves one dependency of the host from Koin, chosen by mode, and serves as the body of the
 * host's lazies so that lookup runs on first access.
 */
package app.order.summary

import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.user.cabinet.CabinetStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent

@OptIn(KoinInternalApi::class)
class StoreProvider(private val mode: Int, private val c: OrderSummaryHostComponent) : () -> Any {
    override fun invoke(): Any {
        // Uses the host's own Koin scope when the host is a KoinScopeComponent, and the root scope
        // otherwise.
        val scope = if ((c as Any) is KoinScopeComponent)
            (c as KoinScopeComponent).scope
        else
            c.getKoin().scopeRegistry.rootScope

        return when (mode) {
            0 -> scope.get<ClientStateStore>()
            1 -> scope.get<OrderTerminalStore>()
            2 -> scope.get<CabinetStore>()
            3 -> scope.get<DeliveryPriceStore>()
            else -> scope.get<LocalizationProvider>()
        }
    }
}
