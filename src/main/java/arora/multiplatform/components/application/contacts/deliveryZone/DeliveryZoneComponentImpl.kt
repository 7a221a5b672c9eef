/*
 * Turns restaurant store state into delivery zone screen models and exposes them as a state flow.
 * At construction it launches a lifecycle-scoped collection that maps each store state through
 * toDeliveryZoneModel and passes the result to ModelCollector, which writes it into modelState.
 * The flow starts at LoadingModel until the first mapped state arrives. retry dispatches
 * FetchRestaurantIntent, and the store's next state comes back through the same pipeline.
 * Localization and repository are resolved lazily from Koin, and two keyed child contexts are made
 * for the loading and map children.
 */
package arora.multiplatform.components.application.contacts.deliveryZone

import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import coroutines.createLifecycleScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.launch.loading.LoadingComponent
import app.cabinet.continuations.RestaurantScopeOwner
import feature.restaurant.domain.repository.RestaurantRepository
import mvi.store.restaurant.selectedRestaurant.FetchRestaurantIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DeliveryZoneComponentImpl(
    componentContext: ComponentContext,
    private val restaurantStore: RestaurantStore,
) : DeliveryZoneComponent, ComponentContext by componentContext, KoinComponent {
    private val coroutineScope = createLifecycleScope()
    private val localizationProvider: LocalizationProvider by lazy { get() }
    private val restaurantRepository: RestaurantRepository by lazy { get() }
    /**
     * Internal so ModelCollector, in the same module, can write it; the public view below is
     * read-only.
     */
    internal val modelState = MutableStateFlow<DeliveryZoneComponent.Model?>(LoadingModel)
    val modelStateFlow: StateFlow<DeliveryZoneComponent.Model?> = modelState

    /**
     * Read during construction, so the lazy localizationProvider is resolved from Koin right away,
     * not on first use.
     */
    val localizedStrings = localizationProvider.translations.deliveryZone

    val loadingComponent: LoadingComponent = LoadingComponent(childContext("loading"))

    val deliveryZonesOnMapComponent: RestaurantScopeOwner =
        RestaurantScopeOwner(childContext(key = "deliveryZonesOnMap"))

    /**
     * This runs after the property initializers above, so coroutineScope and modelState already
     * exist when collection starts.
     */
    init {
        observeState()
    }

    fun observeState() {
        coroutineScope.launch {
            restaurantStore.state
                .map { state -> state.toDeliveryZoneModel(this@DeliveryZoneComponentImpl) }
                .collect(collector = ModelCollector(this@DeliveryZoneComponentImpl))

        }

    }

    /** The error's retry: the restaurant store fetches the restaurant again. */
    fun retry() {
        restaurantStore.dispatch(FetchRestaurantIntent)
    }

    override fun onBack() {
        // Back navigation goes through the shared NavigationHub rather than a parent callback.
        NavigationHub.launchEvent()
    }
}
