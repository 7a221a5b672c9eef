// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. No
// geocoder stands behind it: every search and suggest request is answered with no results.
package com.yandex.mapkit.search

import com.yandex.mapkit.GeoObjectCollection
import com.yandex.mapkit.geometry.Point

class SearchManager internal constructor(val type: SearchManagerType) {
    fun createSuggestSession(): SuggestSession = SuggestSession()

    /** Search at a point (reverse geocoding): answered at once, with no objects. */
    fun submit(point: Point, zoom: Int?, searchOptions: SearchOptions, searchListener: Session.SearchListener): Session =
        Session().also { searchListener.onSearchResponse(Response(GeoObjectCollection(emptyList()))) }

    /** Search by an object's URI: answered at once, with no objects. */
    fun searchByURI(uri: String, searchOptions: SearchOptions, searchListener: Session.SearchListener): Session =
        Session().also { searchListener.onSearchResponse(Response(GeoObjectCollection(emptyList()))) }
}
