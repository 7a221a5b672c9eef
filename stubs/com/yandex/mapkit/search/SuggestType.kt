// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. In
// place of the geocoder it searches a small in-memory list of toponyms (Toponyms).
package com.yandex.mapkit.search

/** Bit flags of the kinds of suggestion asked for. */
enum class SuggestType(val value: Int) { UNSPECIFIED(0), GEO(1), BIZ(2), TRANSIT(4) }
