// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. It keeps the
// settings as data and draws nothing.
package com.yandex.mapkit

object MapKitFactory {
    @JvmStatic
    var apiKey: String? = null
        private set

    @JvmStatic
    var locale: String? = null
        private set

    @JvmStatic
    fun setApiKey(key: String) {
        apiKey = key
    }

    @JvmStatic
    fun setLocale(value: String?) {
        locale = value
    }
}
