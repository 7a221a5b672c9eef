// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit.geometry

/** An outer ring with holes. */
data class Polygon(val outerRing: LinearRing, val innerRings: List<LinearRing>)
