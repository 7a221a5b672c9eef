// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. In
// place of the geocoder it searches a small in-memory list of toponyms (Toponyms).
package com.yandex.mapkit.search

class SuggestResponse(private val items: List<SuggestItem>) {
    fun getItems(): List<SuggestItem> = items
}
