/*
 * Maps order-details states to the courier map's visibility: data with a delivery point and status
 * up to DELIVERING becomes Visible, a later status or any non-data state becomes Hidden.
 */
package app.courier

import maps.model.GeoPoint
import app.order3.OrderStatus
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.orderInfo.OrderDetailsData
import mvi.store.orderInfo.OrderDetailsStore

class OrderDetailsCollector(private val component: RestaurantStoreHolder) :
    FlowCollector<OrderDetailsStore.State> {

    override suspend fun emit(value: OrderDetailsStore.State) {
        if (value is OrderDetailsData) {
            // Reads the store's current state rather than the emitted value.
            val orderDetails = (component.orderDetailsStore.state.value as OrderDetailsData)
            orderDetails.orderInfo.run {
                // Without a delivery point the visibility is left unchanged.
                if (deliveryPoint != null) {
                    if (status <= OrderStatus.DELIVERING) {
                        // The terminal is looked up by terminalId in the selected restaurant; if
                        // none is selected or none matches, terminalPoint stays null.
                        val terminal = component.restaurantStore
                            .state
                            .value
                            .data
                            .selectedRestaurant
                            ?.terminals
                            ?.find { it.id == terminalId }

                        // orderFromCourier is true only while the status is exactly DELIVERING.
                        val d = Visible(
                            orderFromCourier = status == OrderStatus.DELIVERING,
                            deliveryTargetPoint = deliveryPoint,
                            terminalPoint = terminal?.let { GeoPoint(it.latitude, it.longitude) }
                        )
                        component.updateState { copy(visible = d) }
                    } else {
                        component.updateState {
                            copy(visible = CourierMapState.Hidden)
                        }
                    }
                }
            }
        } else {
            component.updateState { copy(visible = CourierMapState.Hidden) }
        }
    }

}
