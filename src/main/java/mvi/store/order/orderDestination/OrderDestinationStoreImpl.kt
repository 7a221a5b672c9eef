/*
 * Derives the order destination from the client state. From init, a coroutine on the Main
 * dispatcher collects the client store, and each ClientStateData it receives becomes a
 * DestinationData. That DestinationData's address is looked up among the terminals of the selected
 * restaurant. The restaurant store is read only when a client state arrives, so a change to the
 * restaurant alone does not refresh the destination.
 */
package mvi.store.order.orderDestination

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import app.order3.FulfillmentType

import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

class OrderDestinationStoreImpl(
    val clientStateStore: ClientStateStore,
    val restaurantStore: RestaurantStore
) : OrderDestinationStore {

    val mutableState = MutableStateFlow<OrderDestinationStore.State>(Initial)
    override val state: MutableStateFlow<OrderDestinationStore.State> = mutableState

    init {
        CoroutineScope(Dispatchers.Main).launch {
            clientStateStore.state.collect { ss ->
                if (ss is ClientStateData) {
                    // Emissions that are not ClientStateData are skipped, so the previous state,
                    // which starts as Initial, stays in place.
                    mutableState.value = DestinationData(
                        orderType = ss.clientState.orderType,
                        destination = destinationAddress(ss)
                    )
                }
            }
        }
    }

    // Address of the selected restaurant terminal for pickup or hall orders, null otherwise
    fun destinationAddress(clientStateData: ClientStateData): String? {
        // DELIVERY and UNSELECTED give null at once. Any other type uses getMobileStateSource() as
        // the terminal id, and if that id is null the elvis returns null as well.
        val terminalId = when (clientStateData.clientState.orderType) {
            FulfillmentType.DELIVERY,
            FulfillmentType.UNSELECTED ->
                null
            else ->
                clientStateData.clientState.getMobileStateSource()
        } ?: return null
        // If the restaurant store is not in DataState, the safe cast yields null and the whole
        // lookup returns null. An id that matches no terminal also ends in null.
        val restaurantState = restaurantStore.state.value as? DataState
        return restaurantState?.selectedRestaurant?.terminals?.find { it.id == terminalId }?.address
    }
}
