// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. No
// geocoder stands behind it: every search and suggest request is answered with no results.
package com.yandex.mapkit.search

/** A toponym's address as its components, each with its kinds. */
class Address(private val components: List<Component>) {
    fun getComponents(): List<Component> = components

    class Component(private val name: String, private val kinds: List<Kind>) {
        fun getName(): String = name
        fun getKinds(): List<Kind> = kinds

        enum class Kind {
            UNKNOWN, COUNTRY, REGION, PROVINCE, AREA, LOCALITY, DISTRICT, STREET, HOUSE, ENTRANCE,
            ROUTE, STATION, METRO_STATION, RAILWAY_STATION, VEGETATION, HYDRO, AIRPORT, OTHER
        }
    }
}
