/*
 * Mirrors the restaurant store into this component's state and draws the selected restaurant's
 * delivery districts on a bound map. The store comes from Koin lazily, and init starts a collector
 * that copies each store data into state for the life of scope. bindMap reads the store's current
 * value once, so districts that appear later are drawn only on the next bind.
 */
package app.cabinet.continuations

import app.geo.MapConfiguration
import app.geo.Polygon2
import arora.multiplatform.components.application.maps.deliveryZones.DeliveryZonesOnMapComponent
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.get
import app.geo.toPolygon2
import java.util.Locale
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate

class RestaurantScopeOwner(
    context: ComponentContext
) : StatefulComponent<RestaurantContinuation.State>(
    componentContext = context,
    initialState = RestaurantContinuation.ScreenState.Initial
), DeliveryZonesOnMapComponent {

    /**
     * Resolved on the first read of value, by the collector or by bindMap, whichever runs first.
     */
    private val restaurantStore: Lazy<RestaurantStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }
    private var mapDelegate: MapKitDelegate? = null

    init {
        scope.launch {
            restaurantStore.value.state.collect { storeState ->
                updateState { copy(data = storeState.data) }
            }
        }
    }

    override fun bindMap(mapDelegate: MapKitDelegate?) {
        this.mapDelegate = mapDelegate
        // A null delegate only detaches the map.
        if (mapDelegate == null) return
        mapDelegate.MapDelegate(
            // all defaults (touchable, offset 60, zoom 15)
            MapConfiguration(9, 0f),
            null,
            { }
        )

        val polygons = ArrayList<Polygon2>()
        val restaurantStoreState = restaurantStore.value.state.value
        // Any store state other than DataState leaves the list empty, so nothing is drawn.
        if (restaurantStoreState is DataState) {
            restaurantStoreState.data.selectedRestaurant?.restaurant?.let { restaurant ->
                restaurant.deliveryTargets.forEach { deliveryTarget ->
                    deliveryTarget.districts.values.forEach { polygon ->
                        // The sums take the device's number format: the localization provider holds no Locale.
                        polygon.toPolygon2(Locale.getDefault())?.let { polygon2 ->
                            polygons.add(polygon2)
                        }
                    }
                }
            }
        }

        // Skipped when no restaurant is selected or no district converted, so the map keeps its
        // configured view.
        if (polygons.isNotEmpty()) {
            mapDelegate.addPolygons(polygons)
            mapDelegate.focusPolygons(polygons)
        }
    }
}
