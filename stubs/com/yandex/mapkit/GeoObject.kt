// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit

import com.yandex.runtime.any.Collection

/** A found object with its metadata. */
class GeoObject(private val metadataContainer: Collection) {
    fun getMetadataContainer(): Collection = metadataContainer
}
