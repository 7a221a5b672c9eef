/*
 * Courier map screen contract: localized texts, a state holder, and bindMap, which accepts a map
 * delegate or null.
 */
package arora.multiplatform.components.application.features.order.orderDetails.courierOnMap

import app.localization.CourierOnMapLocalization
import data.store.StateHolder
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate

interface CourierOnMapComponent {
    val courier: CourierOnMapLocalization
    val state: StateHolder<*>

    fun bindMap(map: MapKitDelegate?)
}
