/*
 * Contract for placemarks: a MapDataManager with PlacemarkType keys and PlacemarkMapObject values,
 * able to add a placemark at a point.
 */
package pro.arora.mobile.multiplatform.content.map.delegate.placemark

import com.yandex.mapkit.map.PlacemarkMapObject
import app.geo.PlacemarkType
import maps.model.GeoPoint
import pro.arora.mobile.multiplatform.content.map.delegate.MapDataManager

interface PlacemarkManager : MapDataManager<PlacemarkType, PlacemarkMapObject> {
    fun addPlacemark(placemarkType: PlacemarkType, point: GeoPoint)
}
