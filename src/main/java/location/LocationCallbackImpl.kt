/*
 * Handles fused location updates. The latest fix becomes a GeoPoint that is stored as the host
 * owner's pending point. When a map delegate exists, the point is also used for an address search
 * and the map is zoomed to it at level 18. After that, the owner's user location manager is asked
 * to requestLocation.
 */
package location

import app.address.selector.MapCallbacks
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import maps.model.GeoPoint

class LocationCallbackImpl(
    val host: MapCallbacks,
    val locationManager: LocationManagerImpl,
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // Results without a last location are dropped.
        val lastLocation = result.lastLocation ?: return
        val point = GeoPoint(lastLocation.latitude, lastLocation.longitude)

        with(host.owner) {
            pendingPoint = point
            if (mapKitDelegate != null) {
                searchAddress(point)
                mapKitDelegate?.onZoomChanged(pendingPoint!!, 18f)
            }
            userLocationManager.requestLocation()
        }
    }

    override fun onLocationAvailability(availability: LocationAvailability) {
        if (availability.d >= 1000) {
            with(locationManager) {
            }
        }
    }
}
