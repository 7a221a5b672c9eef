/*
 * Shows a MapKit map in a fragment. onCreate initializes MapKit before onCreateView inflates the
 * layout and binds mapView, and onStart and onStop pass each lifecycle step to both the MapKit
 * instance and the view.
 */
package pro.arora.mobile.multiplatform.content.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.yandex.mapkit.MapKitFactory
import pro.arora.mobile.multiplatform.R

class MapView : Fragment() {

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onStart, so onStart and
     * onStop find it set.
     */
    lateinit var mapView: com.yandex.mapkit.mapview.MapView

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
        // Turns rotation gestures off, so the user cannot rotate the map.
        mapView.mapWindow.map.isRotateGesturesEnabled = false
        return view
    }
}
