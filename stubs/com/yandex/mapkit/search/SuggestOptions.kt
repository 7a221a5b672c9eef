// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. In
// place of the geocoder it searches a small in-memory list of toponyms (Toponyms).
package com.yandex.mapkit.search

class SuggestOptions {
    var suggestTypes: Int = SuggestType.UNSPECIFIED.value
        private set
    var strictBounds: Boolean = false
        private set

    fun setSuggestTypes(value: Int): SuggestOptions = apply { suggestTypes = value }

    fun setStrictBounds(value: Boolean): SuggestOptions = apply { strictBounds = value }
}
