// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. No
// geocoder stands behind it: every search and suggest request is answered with no results.
package com.yandex.mapkit.search

class SuggestOptions {
    var suggestTypes: Int = SuggestType.UNSPECIFIED.value
        private set
    var strictBounds: Boolean = false
        private set

    fun setSuggestTypes(value: Int): SuggestOptions = apply { suggestTypes = value }

    fun setStrictBounds(value: Boolean): SuggestOptions = apply { strictBounds = value }
}
