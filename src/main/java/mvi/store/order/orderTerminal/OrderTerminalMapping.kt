package mvi.store.order.orderTerminal

import app.cart4.Service
import app.order3.FulfillmentType
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/**
 * The client state as the order's terminal: [SelectedTerminalState] once the order type has a
 * terminal (the address's for delivery, the chosen one for pickup or in hall), else
 * [UnselectedTerminalState]. Service prices count only while the service is on.
 */
fun ClientStateStore.State.toOrderTerminalState(restaurantState: RestaurantStore.State): OrderTerminalStore.State {
    if (this !is ClientStateData) return UnselectedTerminalState(FulfillmentType.UNSELECTED, null)
    val terminalId = clientState.getMobileStateSource()
        ?: return UnselectedTerminalState(clientState.orderType, clientState.serviceFee.activeCost())
    val selected = restaurantState.data.selectedRestaurant
    return SelectedTerminalState(
        orderType = clientState.orderType,
        districtId = clientState.selectedDeliveryAddress?.districtId.takeIf { clientState.orderType == FulfillmentType.DELIVERY },
        terminalId = terminalId,
        // The terminal's payment types in its order (payTypeSort); none when the restaurant doesn't list it.
        paymentSettings = selected?.terminals?.firstOrNull { it.id == terminalId }?.payTypeSort.orEmpty(),
        activePaymentType = clientState.stateOrderData.paymentType,
        priorityService = clientState.priorityService.activeCost(),
        serviceFee = clientState.serviceFee.activeCost(),
        cartSum = clientState.finalCalculatePrice,
        // Points can be written off where the restaurant runs its bonus system.
        pointsActivated = selected?.settings?.bonusSystemEnabled == true,
    )
}

private fun Service.activeCost(): Double? = cost?.toDouble()?.takeIf { active == true }
