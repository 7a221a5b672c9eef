// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. No
// geocoder stands behind it: every search and suggest request is answered with no results.
package com.yandex.mapkit.search

import com.yandex.mapkit.GeoObjectCollection

class Response(private val collection: GeoObjectCollection) {
    fun getCollection(): GeoObjectCollection = collection
}
