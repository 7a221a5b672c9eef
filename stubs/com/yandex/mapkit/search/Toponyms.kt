// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. In
// place of the geocoder it searches a small in-memory list of toponyms of one town.
package com.yandex.mapkit.search

import com.yandex.mapkit.GeoObject
import com.yandex.mapkit.GeoObjectCollection
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.any.Collection
import com.yandex.mapkit.search.Address.Component.Kind

/** One known toponym: its address components, broadest first, and its point. */
internal class Toponym(val components: List<Address.Component>, val point: Point) {
    val text: String = components.joinToString(", ") { it.getName() }
    val uri: String = "ymapsbm1://geo?ll=${point.longitude},${point.latitude}&text=$text"
    val isHouse: Boolean = components.any { Kind.HOUSE in it.getKinds() }

    fun toGeoObject() = GeoObject(Collection(listOf(ToponymObjectMetadata(Address(components), point))))
}

internal object Toponyms {
    private fun place(point: Point, vararg parts: Pair<String, Kind>) =
        Toponym(listOf(Address.Component("Country", listOf(Kind.COUNTRY))) +
            parts.map { (name, kind) -> Address.Component(name, listOf(kind)) }, point)

    private val town = "Town" to Kind.LOCALITY

    val all: List<Toponym> = listOf(
        place(Point(55.80, 37.62), "Province" to Kind.PROVINCE, town),
        place(Point(55.82, 37.62), "Province" to Kind.PROVINCE, town, "Main st." to Kind.STREET),
        place(Point(55.75, 37.62), "Province" to Kind.PROVINCE, town, "Main st." to Kind.STREET, "1" to Kind.HOUSE),
        place(Point(55.85, 37.62), "Province" to Kind.PROVINCE, town, "Main st." to Kind.STREET, "5" to Kind.HOUSE),
        place(Point(55.72, 37.58), "Province" to Kind.PROVINCE, town, "Depot rd." to Kind.STREET, "5" to Kind.HOUSE),
        place(Point(55.88, 37.66), "Province" to Kind.PROVINCE, town, "North" to Kind.AREA, "Pier" to Kind.STREET, "3" to Kind.HOUSE),
        place(Point(56.30, 38.40), "Province" to Kind.PROVINCE, "Village" to Kind.LOCALITY, "Mill ln." to Kind.STREET, "2" to Kind.HOUSE),
    )

    /** Toponyms whose words start with every word of [text], inside [window] when [strict]. */
    fun suggest(text: String, window: BoundingBox, strict: Boolean): List<Toponym> {
        val words = text.lowercase().split(' ', ',').filter { it.isNotBlank() }
        return all.filter { toponym ->
            val names = toponym.text.lowercase().split(' ', ',').filter { it.isNotBlank() }
            words.all { word -> names.any { it.startsWith(word) } } &&
                (!strict || toponym.point.latitude in window.southWest.latitude..window.northEast.latitude &&
                    toponym.point.longitude in window.southWest.longitude..window.northEast.longitude)
        }
    }

    /**
     * Reverse lookup: toponyms within the span a map of [zoom] shows around [point] (360 / 2^zoom
     * degrees; any distance without a zoom), nearest first, at most [limit].
     */
    fun near(point: Point, zoom: Int?, limit: Int?): List<Toponym> {
        val reach = zoom?.let { 360.0 / (1 shl it) }
        fun distance(t: Toponym) = maxOf(Math.abs(t.point.latitude - point.latitude), Math.abs(t.point.longitude - point.longitude))
        val found = all.filter { reach == null || distance(it) <= reach }.sortedBy(::distance)
        return if (limit != null) found.take(limit) else found
    }

    fun response(found: List<Toponym>) = Response(GeoObjectCollection(found.map { GeoObjectCollection.Item(it.toGeoObject()) }))
}
