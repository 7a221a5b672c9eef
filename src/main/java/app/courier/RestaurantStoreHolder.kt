/*
 * Links a courier map to the order stores. When the selected restaurant allows courier display,
 * every order-details or order-status update becomes a Unit signal on a shared flow read by two
 * collectors. bindMap draws placemarks for a visible state and sends one more signal once the map
 * exists.
 */
package app.courier

import app.geo.MapConfiguration
import app.geo.PlacemarkTypeB
import app.geo.Terminal
import app.cabinet2.randomId
import app.localization.CourierOnMapLocalization
import arora.multiplatform.components.application.features.order.orderDetails.courierOnMap.CourierOnMapComponent
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.inject
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate

class RestaurantStoreHolder(
    componentContext: ComponentContext,
    internal val orderDetailsStore: OrderDetailsStore,
    internal val orderStatusStore: OrderStatusStore,
) : StatefulComponent<UiState>(componentContext, UiState.Hidden),
    CourierOnMapComponent {

    /**
     * Null until bindMap runs; every map call goes through a safe call, so nothing is drawn while
     * it is null.
     */
    internal var mapDelegate: MapKitDelegate? = null

    internal var job: Job? = null

    private val model = localizationProvider
        .translations
        .courierOnMap

    internal val instanceId: String = randomId()

    internal val restaurantStore: RestaurantStore by inject()

    /**
     * Without replay or buffer, an emit with no subscriber is dropped, and with subscribers it
     * waits until each one takes it.
     */
    internal val modelChannel = MutableSharedFlow<Unit>()

    init {
        // Courier tracking only runs for restaurants that support it.
        if (restaurantStore.state.value.selectedDetails.showCourierOnMaps) {
            // The restaurant flag is read only once, at construction, so a later restaurant change
            // neither starts nor stops these collectors.
            scope.launch {
                orderDetailsStore.state.collect { modelChannel.emit(Unit) }
            }
            scope.launch {
                orderStatusStore.state.collect { modelChannel.emit(Unit) }
            }
            // The map's content follows the order; each signal (debounced) restarts the courier's collection
            scope.launch { OrderStateCollector(this@RestaurantStoreHolder).collect() }
            scope.launch { CourierTickCollector(this@RestaurantStoreHolder).collect() }
        }
    }

    override fun bindMap(mapDelegate: MapKitDelegate?) {
        this.mapDelegate = mapDelegate
        // The focus callback reads the field when it fires, so it acts on whichever delegate is
        // bound at that moment.
        mapDelegate?.MapDelegate(MapConfiguration(0, 0f), null, { this.mapDelegate?.focusAll() })
        when (val state = state.value.visible) {
            is Visible -> {
                // The terminal placemark is optional, while the delivery target is always added
                // for a visible state.
                state.terminalPoint?.let { point ->
                    this.mapDelegate?.addPlacemark(
                        type = Terminal("terminalId"),
                        point = point,
                    )
                }
                this.mapDelegate?.addPlacemark(
                    type = PlacemarkTypeB,
                    point = state.deliveryTargetPoint,
                )
                this.mapDelegate?.focusAll()

                // bindMap does not suspend, so the signal is emitted from a launched coroutine.
                scope.launch {
                    modelChannel.emit(Unit)
                }
            }

            CourierMapState.Hidden -> Unit
        }
    }

    override val courier: CourierOnMapLocalization
        get() = model

}
