// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit.map

import com.yandex.mapkit.Animation
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.tan

/** The map: its camera position, its objects and gesture settings. */
class Map internal constructor() {
    var cameraPosition: CameraPosition = CameraPosition(Point(0.0, 0.0), 1f, 0f, 0f)
        private set

    var isRotateGesturesEnabled: Boolean = true

    val mapObjects: MapObjectCollection = MapObjectCollection()

    private val cameraListeners = mutableListOf<CameraListener>()

    fun addCameraListener(listener: CameraListener) {
        cameraListeners += listener
    }

    fun move(cameraPosition: CameraPosition, animation: Animation, cameraCallback: CameraCallback?) {
        this.cameraPosition = cameraPosition
        cameraListeners.forEach { it.onCameraPositionChanged(this, cameraPosition, CameraUpdateReason.APPLICATION, true) }
        cameraCallback?.onMoveFinished(true)
    }

    /**
     * The position that shows the whole geometry inside focus (Web Mercator, 256-pixel tiles); a
     * geometry without extent, or an empty focus, keeps the current zoom.
     */
    fun cameraPosition(geometry: Geometry, azimuth: Float, tilt: Float, focus: ScreenRect?): CameraPosition {
        val points = geometry.points
        if (points.isEmpty()) return CameraPosition(cameraPosition.target, cameraPosition.zoom, azimuth, tilt)
        val xs = points.map { (it.longitude + 180.0) / 360.0 }
        val ys = points.map { 0.5 - ln(tan(PI / 4 + Math.toRadians(it.latitude) / 2)) / (2 * PI) }
        val centreX = (xs.min() + xs.max()) / 2
        val centreY = (ys.min() + ys.max()) / 2
        val target = Point(
            Math.toDegrees(2 * atan(exp((0.5 - centreY) * 2 * PI)) - PI / 2),
            centreX * 360.0 - 180.0
        )
        val width = focus?.let { it.bottomRight.x - it.topLeft.x } ?: 0f
        val height = focus?.let { it.bottomRight.y - it.topLeft.y } ?: 0f
        val spanX = xs.max() - xs.min()
        val spanY = ys.max() - ys.min()
        val zoom = if (width <= 0f || height <= 0f || (spanX == 0.0 && spanY == 0.0)) {
            cameraPosition.zoom
        } else {
            val fitX = if (spanX > 0) width / (spanX * 256) else Double.MAX_VALUE
            val fitY = if (spanY > 0) height / (spanY * 256) else Double.MAX_VALUE
            log2(min(fitX, fitY)).toFloat().coerceIn(0f, 21f)
        }
        return CameraPosition(target, zoom, azimuth, tilt)
    }

    /** Told when a camera move ends. */
    interface CameraCallback {
        fun onMoveFinished(completed: Boolean)
    }
}
