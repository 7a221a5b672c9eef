/*
 * Map-visible state: destination point, optional terminal point, courier-delivery flag.
 */
package app.courier

import maps.model.GeoPoint

data class Visible(
    val orderFromCourier: Boolean,
    val deliveryTargetPoint: GeoPoint,
    val terminalPoint: GeoPoint?
) : CourierMapState()
