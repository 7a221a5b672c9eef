// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. In
// place of the geocoder it searches a small in-memory list of toponyms (Toponyms).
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
