/*
 * Delivery zones map contract: a state holder plus bindMap, which takes a nullable map delegate.
 */
package arora.multiplatform.components.application.maps.deliveryZones

import data.store.StateHolder
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate

interface DeliveryZonesOnMapComponent {
    val state: StateHolder<*>

    fun bindMap(map: MapKitDelegate?)
}
