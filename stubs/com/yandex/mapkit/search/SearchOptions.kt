// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. In
// place of the geocoder it searches a small in-memory list of toponyms (Toponyms).
package com.yandex.mapkit.search

class SearchOptions {
    var searchTypes: Int = SearchType.NONE.value
        private set
    var resultPageSize: Int? = null
        private set

    fun setSearchTypes(value: Int): SearchOptions = apply { searchTypes = value }

    fun setResultPageSize(value: Int?): SearchOptions = apply { resultPageSize = value }
}
