/*
 * Registers one fused location callback for a map host once fine or coarse location permission is
 * granted, and removes it when requestLocation is called. The nullable callback field is the only
 * state both methods share, so requestLocation does nothing until addListener has registered
 * something.
 */
package location

import app.address.selector.MapCallbacks
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import core.location.UserLocationManager

class LocationManagerImpl(private val context: Context) : UserLocationManager {
    private var callback: LocationCallbackImpl? = null
    /**
     * Lazy, so the client is built only when a permitted addListener or a later requestLocation
     * first needs it.
     */
    private val fusedClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(context) }

    override fun addListener(host: MapCallbacks) {
        // Without either permission the call does nothing, and any earlier callback stays
        // registered.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
        ) {
            // Each call replaces the stored callback; an earlier one still registered is removed
            // from the location client first.
            callback?.let { fusedClient.removeLocationUpdates(it) }
            callback = LocationCallbackImpl(host, this)
            // High accuracy, aiming for a fix every 10 s but accepting one as often as every 5 s.
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L)
                .setMinUpdateIntervalMillis(5000L)
                .build()
            fusedClient.requestLocationUpdates(request, callback as LocationCallback, Looper.getMainLooper())
                .j(okhttp3.a_2(this))
        }
    }

    override fun requestLocation() {
        callback?.let { callback ->
            fusedClient.removeLocationUpdates(callback)
            // Cleared so a repeated call does not remove the same callback again.
            this@LocationManagerImpl.callback = null
        }
    }
}
