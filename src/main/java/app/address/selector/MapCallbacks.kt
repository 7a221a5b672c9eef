package app.address.selector

import app.geo.Polygon2
import kotlinx.coroutines.launch
import location.LocationUpdate
import maps.model.GeoPoint

internal fun AddressSelectorComponent.onPolygonTapped(polygon: Polygon2) {
    mapKitDelegate?.focusPolygon(polygon)
}

/**
 * The pending point is kept even when the map delegate is absent, and a location request is always
 * issued afterwards.
 */
internal fun AddressSelectorComponent.onUserLocationUpdated(update: LocationUpdate) {
    val point = GeoPoint(0.0, 0.0)
    pendingPoint = point
    if (mapKitDelegate != null) {
        searchAddress(point)
        // The non-null assertion holds because the pending point was assigned just above. 18 is
        // the zoom level used for a single address.
        mapKitDelegate?.onZoomChanged(pendingPoint!!, 18.0f)
    }
    userLocationManager.value.requestLocation()
}

/**
 * Location is requested and observed only after permission is granted. A denial does nothing.
 */
internal fun AddressSelectorComponent.onPermissionResult(result: Boolean) {
    if (result) {
        userLocationManager.value.requestLocation()
        scope.launch { observeUserLocation() }
    }
}
