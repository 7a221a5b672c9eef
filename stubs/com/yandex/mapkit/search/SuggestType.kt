// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. No
// geocoder stands behind it: every search and suggest request is answered with no results.
package com.yandex.mapkit.search

/** Bit flags of the kinds of suggestion asked for. */
enum class SuggestType(val value: Int) { UNSPECIFIED(0), GEO(1), BIZ(2), TRANSIT(4) }
