/*
 * Starts location requests and registers MapCallbacks listeners for them.
 */
package core.location

import app.address.selector.MapCallbacks

interface UserLocationManager {

    fun requestLocation()

    fun addListener(listener: MapCallbacks)
}
