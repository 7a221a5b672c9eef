// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. No
// geocoder stands behind it: every search and suggest request is answered with no results.
package com.yandex.mapkit.search

import com.yandex.mapkit.geometry.Point

/** Metadata of a toponym: its address and the point its balloon stands at. */
class ToponymObjectMetadata(private val address: Address, private val balloonPoint: Point) {
    fun getAddress(): Address = address
    fun getBalloonPoint(): Point = balloonPoint
}
