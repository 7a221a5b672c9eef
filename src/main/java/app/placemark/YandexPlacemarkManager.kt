/*
 * Draws typed markers on a MapKit map view and reports taps on them as a placemark type plus a
 * geographic point. Each add renders the type's drawable into a bitmap, styles and places it, and
 * records the map object in placemarks. Later removals and replacements go through that map. This
 * instance is itself the tap listener for every placemark it adds, and it reads the type back from
 * each object's userData.
 */
package app.placemark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import app.geo.PlacemarkType
import app.geo.PlacemarkTypeA
import app.geo.PlacemarkTypeB
import app.geo.Terminal
import app.holder.ApiException
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import maps.model.GeoPoint
import pro.arora.mobile.multiplatform.content.map.delegate.placemark.PlacemarkManager
import mapping.toPoint
import pro.arora.mobile.multiplatform.R

class YandexPlacemarkManager(
    private val mapView: MapView,
    private val context: Context,
    private val onTapListener: ((PlacemarkType, GeoPoint) -> Unit)?
) : PlacemarkManager, MapObjectTapListener {

    /**
     * Keyed by type, so adding a second placemark of the same type replaces the entry here and
     * takes the earlier map object off the map.
     */
    val placemarks = mutableMapOf<PlacemarkType, PlacemarkMapObject>()


    override fun addPlacemark(
        placemarkType: PlacemarkType,
        point: GeoPoint
    ) {
        println("addPlacemark $placemarkType")
        val map = mapView.mapWindow.map
        val placemark = map.mapObjects.addPlacemark()

        // Only PlacemarkTypeA, PlacemarkTypeB, Terminal and the courier have icons; any other type throws
        // ApiException after an empty placemark has already been added to the map.
        val drawableId = when (placemarkType) {
            PlacemarkTypeA -> R.drawable.ic_marker_a
            PlacemarkTypeB -> R.drawable.ic_marker_b
            is Terminal -> R.drawable.ic_marker_terminal
            PlacemarkType.Courier -> R.drawable.ic_marker_courier
            else -> throw ApiException()
        }

        val drawable = context.getDrawable(drawableId)

        val bitmap = if (drawable == null) {
            null
        } else {
            // The bitmap takes the drawable's intrinsic size and the bounds fill it, so a vector
            // drawable is drawn at its natural pixel size.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
        val imageProvider = ImageProvider.fromBitmap(bitmap)

        // A PlacemarkTypeA icon is centred on its point at 1.2x scale. Every other type is
        // anchored at bottom centre at 1.3x, so the icon's lower edge sits on the point.
        val anchor = if (placemarkType == PlacemarkTypeA) PointF(0.5f, 0.5f) else PointF(0.5f, 1f)
        val scale = if (placemarkType == PlacemarkTypeA) 1.2f else 1.3f
        val styleIcon = IconStyle().apply {
            this.anchor = anchor
            this.scale = scale
            // zIndex 100 against 10 keeps the A marker drawn above all the others.
            zIndex = if (placemarkType is PlacemarkTypeA) 100f else 10f
        }

        placemark.setIcon(imageProvider, styleIcon)

        placemark.addTapListener(this)
        // The type stored here is what onMapObjectTap casts back and hands to the listener.
        placemark.userData = placemarkType
        placemark.geometry = point.toPoint()
        placemarks.put(placemarkType, placemark)?.let { map.mapObjects.remove(it) }
    }

    /** Takes the placemark of [type] off the map, if it has one. */
    fun safeRemove(type: PlacemarkType) {
        placemarks.remove(type)?.let { mapView.mapWindow.map.mapObjects.remove(it) }
    }

    override fun onMapObjectTap(
        mapObject: MapObject,
        mapPoint: Point
    ): Boolean {
        when (onTapListener) {
            null -> {}
            else -> {
                // The reported coordinates are where the tap landed, not the placemark's own
                // geometry.
                onTapListener.invoke(
                    mapObject.userData as PlacemarkType,
                    GeoPoint(mapPoint.latitude, mapPoint.longitude)
                )
            }
        }
        // True tells MapKit the tap was consumed, which happens only when a listener exists.
        return onTapListener != null
    }
}
