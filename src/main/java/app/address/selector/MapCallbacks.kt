/*
 * Routes one untyped callback value to a handler by kind, casting the value to that handler's
 * type. The handlers below do the work. A tapped polygon focuses the map. A location update stores
 * the point and, when a map delegate exists, searches its address and zooms in, then asks for
 * location again. A granted permission requests location and starts the location fetch.
 */
package app.address.selector

import app.geo.Polygon2
import core.location.UserLocationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import location.LocationUpdate
import maps.model.GeoPoint

/**
 * The editor's map and location callbacks by kind: 0 a tapped zone polygon, 1 a location update,
 * any other a location permission result.
 */
class MapCallbacks(val owner: AddressEditor, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The value must match the kind: Polygon2 for 0, LocationUpdate for 1 and Boolean
            // otherwise. A mismatch throws ClassCastException.
            0 -> owner.onPolygonTapped(value as Polygon2)
            1 -> owner.onUserLocationUpdated(value as LocationUpdate)
            else -> owner.onPermissionResult(value as Boolean)
        }
    }
}

internal fun AddressSelectorComponent.onPolygonTapped(polygon: Polygon2) {
    mapKitDelegate?.focusPolygon(polygon)
}

internal fun AddressSelectorComponent.onUserLocationUpdated(update: LocationUpdate) {
    val point = GeoPoint(update.latitude, update.longitude)
    // The point is kept even when no map delegate exists yet, so only the address search and the
    // zoom are skipped.
    pendingPoint = point
    if (mapKitDelegate != null) {
        searchAddress(point)
        // The non-null assertion holds because pendingPoint was set just above.
        mapKitDelegate?.onZoomChanged(pendingPoint!!, 18.0f)
    }
    (userLocationManager.value as UserLocationManager).requestLocation()
}

internal fun AddressSelectorComponent.onPermissionResult(result: Boolean) {
    // A denied permission does nothing.
    if (result) {
        (userLocationManager.value as UserLocationManager).requestLocation()
        scope.launch(block = LocationFetchCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
