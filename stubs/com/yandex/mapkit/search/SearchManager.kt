// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. In
// place of the geocoder it searches a small in-memory list of toponyms (Toponyms).
package com.yandex.mapkit.search

import com.yandex.mapkit.geometry.Point

class SearchManager internal constructor(val type: SearchManagerType) {
    fun createSuggestSession(): SuggestSession = SuggestSession()

    /** Search at a point (reverse geocoding): the toponyms nearest the point, answered at once. */
    fun submit(point: Point, zoom: Int?, searchOptions: SearchOptions, searchListener: Session.SearchListener): Session =
        Session().also {
            val found = if (searchOptions.searchTypes and SearchType.GEO.value != 0) {
                Toponyms.near(point, zoom, searchOptions.resultPageSize)
            } else {
                emptyList()
            }
            searchListener.onSearchResponse(Toponyms.response(found))
        }

    /** Search by an object's URI: the toponym a suggestion named, answered at once. */
    fun searchByURI(uri: String, searchOptions: SearchOptions, searchListener: Session.SearchListener): Session =
        Session().also { searchListener.onSearchResponse(Toponyms.response(Toponyms.all.filter { it.uri == uri })) }
}
