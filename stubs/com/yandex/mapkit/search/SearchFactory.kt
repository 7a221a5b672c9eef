// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. No
// geocoder stands behind it: every search and suggest request is answered with no results.
package com.yandex.mapkit.search

class SearchFactory private constructor() {
    fun createSearchManager(type: SearchManagerType): SearchManager = SearchManager(type)

    companion object {
        private val instance = SearchFactory()

        @JvmStatic
        fun getInstance(): SearchFactory = instance
    }
}
