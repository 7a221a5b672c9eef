/*
 * Fragment that owns a MapKit map view and draws placemarks and polygons through managers, while a
 * camera manager frames them. onCreate initializes MapKit, onCreateView binds the view and
 * registers this fragment as camera listener, and MapDelegate must run next to create the
 * managers, since every placemark, polygon and focus method reads those lateinit fields. Drawn
 * polygons are kept in polygonManager.polygons keyed by their Polygon2, and placemarks in
 * placemarkManager.placemarks keyed by type. The focus methods look objects up there and skip
 * those not found. Camera moves that a user gesture finishes are passed on through
 * cameraMoveCallback.
 */
package pro.arora.mobile.multiplatform.content.map.delegate

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import arora.multiplatform.utils.maps.MapsDelegate
import app.map.MapCameraManager
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.LinearRing
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.mapview.MapView
import app.geo.MapConfiguration
import app.geo.PlacemarkType
import app.geo.Polygon2
import graphics.ColorAlphaUtils
import graphics.ColorFactory
import maps.model.GeoPoint
import mapping.toPoint
import app.placemark.YandexPlacemarkManager
import polygon.YandexPolygonManager
import pro.arora.mobile.multiplatform.R

class MapKitDelegate : Fragment(), MapsDelegate, CameraListener {

    /**
     * Set in onCreateView; onStart, onStop and MapDelegate need it assigned before they run.
     */
    lateinit var mapView: MapView
    lateinit var polygonManager: YandexPolygonManager
    lateinit var placemarkManager: YandexPlacemarkManager
    lateinit var cameraManager: MapCameraManager

    /**
     * Gets the camera target when a user gesture ends; while it is null such moves are not
     * reported.
     */
    var cameraMoveCallback: ((GeoPoint) -> Unit)? = null

    override fun onStart() {
        super.onStart()

        MapKitFactory.getInstance().onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()

        MapKitFactory.getInstance().onStop()
        mapView.onStop()
    }

    /**
     * Sets the camera, polygon and placemark managers up on the map view with [configuration];
     * [onPolygonTap] gets taps on polygons (null: taps do nothing), [onReady] runs once they are set.
     */
    fun MapDelegate(configuration: MapConfiguration, onPolygonTap: ((Polygon2) -> Unit)?, onReady: () -> Unit) {
        cameraManager = MapCameraManager(mapView, configuration)
        polygonManager = YandexPolygonManager(mapView, onPolygonTap)
        placemarkManager = YandexPlacemarkManager(mapView, mapView.context, null)
        onReady()
    }

    fun addPlacemark(type: PlacemarkType, point: GeoPoint) {
        placemarkManager.addPlacemark(type, point)
    }

    /** Moves the placemark of [type] to [point], adding it when the map has none of that type. */
    fun createOrUpdate(type: PlacemarkType, point: GeoPoint) {
        val placemark = placemarkManager.placemarks[type]
        // Changing the geometry in place keeps the placemark already stored for this type instead
        // of adding a second one.
        if (placemark != null) placemark.geometry = point.toPoint() else placemarkManager.addPlacemark(type, point)
    }

    /** Fits the camera around the map's placemarks of [types]; types the map has none of are skipped. */
    fun moveToPlacemarks(types: List<PlacemarkType>) {
        cameraManager.moveToPlacemarks(types.mapNotNull { placemarkManager.placemarks[it] })
    }

    fun addPolygons(polygons: ArrayList<Polygon2>) {
        // Reads the lateinit field once, and the loop below uses this local value for every
        // polygon.
        val polygonManager = polygonManager
        polygons.forEach { polygon ->
            // Создаем внешний полигон
            val outerPoints = polygon.outerCoordinates.map { it.toPoint() }
            // The outer boundary is built from outerCoordinates, each converted with toPoint.
            val outerRing = LinearRing(outerPoints)

            // Создаем внутренний полигон. Если не нужно ни одного - передаем список с пустым кольцом
            val innerRings = listOf(
                LinearRing(
                    polygon.innerCoordinates.map { it.toPoint() }
                )
            )

            // Объект карты
            val mapObjectPolygon = polygonManager.mapView.mapWindow.map.mapObjects.addPolygon(
                //Полигон состоящий из внешнего и внутреннего
                com.yandex.mapkit.geometry.Polygon(outerRing, innerRings)
            ).apply {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                // That stops the loop, so polygons earlier in the list stay drawn and later ones
                // are not added.
                val parsedStrokeColor = Color.parseColor(polygon.strokeColor)
                // Цвет фона
                fillColor = ColorFactory.toArgb(
                    ColorAlphaUtils.withAlpha(
                        ColorFactory.fromArgb(Color.parseColor(polygon.fillColor)),
                        .3f
                    )
                )
                // Цвет границ
                strokeColor = ColorFactory.toArgb(
                    ColorAlphaUtils.withAlpha(
                        ColorFactory.fromArgb(parsedStrokeColor),
                        .3f
                    )
                )
                // Ширина границ
                strokeWidth = 2f
                // objec tag
                userData = polygon
                // Добавим обработку нажатия
                addTapListener(polygonManager)
            }

            // Storing the map object under its Polygon2 lets focusPolygon, focusPolygons and
            // focusAll find it. A key equal to one already stored replaces that entry, while the
            // earlier map object stays on the map.
            polygonManager.polygons[polygon] = mapObjectPolygon
        }
    }

    /**
     * Frames the stored polygon's geometry with the configured polygonsOffset; a polygon that
     * addPolygons never stored leaves the camera where it is.
     */
    fun focusPolygon(polygon: Polygon2) {
        val selectedPolygon = polygonManager.polygons[polygon]

        if (selectedPolygon != null) {
            cameraManager.moveToGeometry(
                Geometry.fromPolygon(selectedPolygon.geometry),
                cameraManager.settings.polygonsOffset
            )
        }
    }

    /**
     * Polygons that were never added are dropped, so moveToPolygons can receive an empty list.
     */
    fun focusPolygons(polygons: ArrayList<Polygon2>) {
        cameraManager.moveToPolygons(
            polygons.mapNotNull { polygonManager.polygons[it] }
        )
    }

    /**
     * Checks cases in order: any polygons are framed and placemarks ignored; else a single
     * placemark gets a point move at singleGeometryZoom; else all placemarks, possibly none, go to
     * moveToPlacemarks. For example, 0 polygons and 1 placemark leads to moveToPoint.
     */
    fun focusAll() {
        val polygons = polygonManager.polygons.values.toList()
        val placemarks = placemarkManager.placemarks.values.toList()

        when {
            polygons.isNotEmpty() -> {
                cameraManager.moveToPolygons(polygons)
            }

            placemarks.size == 1 -> {
                val placemark = placemarks.first()
                val geometry = placemark.geometry

                cameraManager.moveToPoint(
                    point = geometry,
                    zoom = cameraManager.settings.singleGeometryZoom
                )
            }

            else -> {
                cameraManager.moveToPlacemarks(placemarks)
            }
        }
    }

    /**
     * A null zoom is passed through unchanged to moveToPoint.
     */
    override fun onZoomChanged(point: GeoPoint, zoom: Float?) {
        cameraManager.moveToPoint(point.toPoint(), zoom)
    }

    override fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        reason: CameraUpdateReason,
        finished: Boolean
    ) {
        // Reports only the final position of a user gesture; frames in between and moves with any
        // other reason are ignored.
        if (finished && reason == CameraUpdateReason.GESTURES) {
            cameraMoveCallback?.invoke(GeoPoint(cameraPosition.target.latitude, cameraPosition.target.longitude))
        }
    }

    /**
     * MapKit must be initialized here, before onCreateView inflates the layout that holds the map
     * view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize Mapkit
        MapKitFactory.initialize(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_mapkit,
            container,
            false
        )

        mapView = view.requireViewById(R.id.mapview)
        // The map view accepts touch input here so user gestures reach the camera listener.
        mapView.setNoninteractive(false)
        // Registering this fragment routes every camera change of this map to
        // onCameraPositionChanged.
        mapView.mapWindow.map.addCameraListener(this)

        return view
    }
}
