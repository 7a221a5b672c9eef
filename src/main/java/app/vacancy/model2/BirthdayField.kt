package app.vacancy.model2

import app.order.summary.OrderSummaryHostComponent
import app.order3.FulfillmentType
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore

/**
 * Writes the order type section's title for each client state: the order type picks the
 * TitleMapper (0 delivery, 1 pickup, 2 in the hall; none chosen, no title); a state not yet loaded keeps the title.
 */
class BirthdayField(
    private val owner: OrderSummaryHostComponent,
) : FlowCollector<ClientStateStore.State> {
    override suspend fun emit(value: ClientStateStore.State) {
        val data = value as? ClientStateData ?: return
        val index = when (data.clientState.orderType) {
            FulfillmentType.DELIVERY -> 0
            FulfillmentType.PICKUP -> 1
            FulfillmentType.IN_HALL -> 2
            // No type chosen: no title, as the menu header shows no type text for it.
            FulfillmentType.UNSELECTED -> null
        }
        owner.orderSumState.update { index?.let { i -> TitleMapper(owner, i)(it as Model) } ?: Model("") }
    }
}
