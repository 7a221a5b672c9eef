// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit

import android.content.Context

object MapKitFactory {
    private val instance = MapKit()

    @JvmStatic
    var apiKey: String? = null
        private set

    @JvmStatic
    var locale: String? = null
        private set

    @JvmStatic
    var isInitialized: Boolean = false
        private set

    @JvmStatic
    fun setApiKey(key: String) {
        apiKey = key
    }

    @JvmStatic
    fun setLocale(value: String?) {
        locale = value
    }

    @JvmStatic
    fun initialize(context: Context) {
        isInitialized = true
    }

    @JvmStatic
    fun getInstance(): MapKit = instance
}
