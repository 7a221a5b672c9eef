package app.courier

import maps.model.GeoPoint
import app.geo.PlacemarkType
import app.order3.OrderStatus
import app.status.OrderStatusData
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.FlowCollector
import mvi.utils.store.State

class CourierStateCollector(private val component: RestaurantStoreHolder) :
    FlowCollector<State<*>> {

    override suspend fun emit(value: State<*>) {
        Logger.i(tag = "CourierOnMapComponent: ${component.instanceId}") { "collect called" }
        when (value) {
            is State.Success -> {
                Logger.i(tag = "CourierOnMapComponent: ${component.instanceId}") { "State.Success" }
                val s = value.data as OrderStatusData
                // Only statuses up to DELIVERING track the courier; anything later marks the
                // delivery done.
                if (s.status <= OrderStatus.DELIVERING) {
                    // Both coordinates are required; a partial location removes the courier
                    // placemark instead of drawing it.
                    if (s.courierLocation?.latitude != null && s.courierLocation?.longitude != null) {
                        val point = GeoPoint(
                            latitude = s.courierLocation?.latitude!!,
                            longitude = s.courierLocation?.longitude!!
                        )
                        Logger.i(tag = "CourierOnMapComponent: ${component.instanceId}") { "create courier point $point" }
                        component.mapDelegate?.createOrUpdate(
                            PlacemarkType.Courier,
                            point = point
                        )
                        Logger.i(tag = "CourierOnMapComponent: ${component.instanceId}") { "move courier to point $point" }
                        // Camera fits both the destination and the courier so each stays in view.
                        component.mapDelegate?.moveToPlacemarks(
                            listOf(
                                PlacemarkType.To,
                                PlacemarkType.Courier
                            )
                        )
                        Logger.i(tag = "CourierOnMapComponent: ${component.instanceId}") { "moveToPlacemarks" }
                    } else {

                        Logger.i(tag = "CourierOnMapComponent: ${component.instanceId}") { "removePlacemark" }
                        component.mapDelegate?.placemarkManager?.safeRemove(
                            PlacemarkType.Courier
                        )
                    }
                } else {
                    // Past DELIVERING there is no courier to show, so the stage moves to DONE.
                    component.updateState {
                       copy(stage = DeliveryStage.DONE)
                    }
                }
            }

            is State.Error -> {
                Logger.e(tag = "CourierOnMapComponent: ${component.instanceId}") { "statusStoreState error: ${value.error}" }
                // Any store error switches the stage to ERROR without touching existing
                // placemarks.
                component.updateState {
                    copy(
                        stage = DeliveryStage.ERROR
                    )
                }
            }
        }
    }
}
