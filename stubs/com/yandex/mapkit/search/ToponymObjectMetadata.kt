// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. In
// place of the geocoder it searches a small in-memory list of toponyms (Toponyms).
package com.yandex.mapkit.search

import com.yandex.mapkit.geometry.Point

/** Metadata of a toponym: its address and the point its balloon stands at. */
class ToponymObjectMetadata(private val address: Address, private val balloonPoint: Point) {
    fun getAddress(): Address = address
    fun getBalloonPoint(): Point = balloonPoint
}
