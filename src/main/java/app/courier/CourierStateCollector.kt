/*
 * Turns order-status store states into courier map and stage updates on the shared holder. A
 * success with status up to DELIVERING places and frames the courier, or removes its placemark
 * without coordinates; a later status sets stage DONE, an error sets stage ERROR.
 */
package app.courier

import maps.model.GeoPoint
import app.geo.PlacemarkType
import app.order3.OrderStatus
import tracking.OrderStatusState
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.FlowCollector
import store.ErrorState
import store.SuccessState

class CourierStateCollector(private val component: RestaurantStoreHolder) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        Logger.i("CourierOnMapComponent: ${component.instanceId}") { "collect called" }
        // Values that are neither SuccessState nor ErrorState fall through with no effect.
        when (value) {
            is SuccessState<*> -> {
                Logger.i("CourierOnMapComponent: ${component.instanceId}") { "State.Success" }
                // The success payload is cast to OrderStatusState; any other payload type throws
                // here.
                val s = value.data as OrderStatusState
                // OrderStatus is compared by order: statuses up to and including DELIVERING keep
                // the courier tracked.
                if (s.status <= OrderStatus.DELIVERING) {
                    // Both coordinates are needed; a location with only one of them is treated as
                    // no location.
                    if (s.courierLocation?.latitude != null && s.courierLocation?.longitude != null) {
                        val point = GeoPoint(
                            s.courierLocation?.latitude!!,
                            s.courierLocation?.longitude!!
                        )
                        Logger.i("CourierOnMapComponent: ${component.instanceId}") { "create courier point $point" }
                        component.mapDelegate?.createOrUpdate(
                            PlacemarkType.Courier,
                            point = point
                        )
                        Logger.i("CourierOnMapComponent: ${component.instanceId}") { "move courier to point $point" }
                        // Frames destination and courier together; a null mapDelegate skips every
                        // map call.
                        component.mapDelegate?.moveToPlacemarks(
                            listOf(
                                PlacemarkType.To,
                                PlacemarkType.Courier
                            )
                        )
                        Logger.i("CourierOnMapComponent: ${component.instanceId}") { "moveToPlacemarks" }
                    } else {

                        Logger.i("CourierOnMapComponent: ${component.instanceId}") { "removePlacemark" }
                        component.mapDelegate?.placemarkManager?.safeRemove(
                            PlacemarkType.Courier
                        )
                    }
                } else {
                    // Any status past DELIVERING ends tracking on this screen.
                    component.updateState {
                       copy(stage = DeliveryStage.DONE)
                    }
                }
            }

            is ErrorState -> {
                Logger.e("CourierOnMapComponent: ${component.instanceId}") { "statusStoreState error: ${value.message}" }
                component.updateState {
                    copy(
                        stage = DeliveryStage.ERROR
                    )
                }
            }
        }
    }
}
