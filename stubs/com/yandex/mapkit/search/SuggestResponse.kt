// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. No
// geocoder stands behind it: every search and suggest request is answered with no results.
package com.yandex.mapkit.search

class SuggestResponse(private val items: List<SuggestItem>) {
    fun getItems(): List<SuggestItem> = items
}
