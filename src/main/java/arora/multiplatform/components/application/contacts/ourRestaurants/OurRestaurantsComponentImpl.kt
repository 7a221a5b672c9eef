/*
 * Maps OurRestaurantsStore state into restaurant list models and serves them, with labels, to the
 * UI. The init block starts a lifecycle-scoped collection that runs each store state through
 * toOurRestaurantsModel and hands it to OurRestaurantsCollector, which updates restaurantsFlow.
 * That flow starts at LoadingModel. The store, localization and call helper are lazy Koin lookups.
 * Labels are read at construction, so localization resolves immediately, and the store resolves
 * when collection begins. Phone calls go through CallHelper, and navigation goes through
 * NavigationHub.
 */
package arora.multiplatform.components.application.contacts.ourRestaurants

import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.RestaurantDestination
import calls.CallHelper
import com.arkivanov.decompose.ComponentContext
import coroutines.createLifecycleScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.launch.loading.LoadingComponent
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import localization.contacts.OurRestaurantsLocalization

class OurRestaurantsComponentImpl(
    private val componentContext: ComponentContext
) : OurRestaurantsComponent, ComponentContext by componentContext, KoinComponent {
    private val lazyStore: OurRestaurantsStore by lazy { get() }
    private val coroutineScope = createLifecycleScope()
    private val localizationProvider: LocalizationProvider by lazy { get() }
    private val callHelper: CallHelper by lazy { get() }

    private val labels: OurRestaurantsLocalization = localizationProvider.translations.ourRestaurants
    /**
     * JvmField exposes it as a plain field with no getter; internal lets the collector write it.
     */
    @JvmField
    internal val restaurantsFlow = MutableStateFlow<OurRestaurantsComponent.Model?>(LoadingModel)
    /**
     * Read-only view handed out by getRestaurants, so callers cannot replace the model.
     */
    private val restaurants: StateFlow<OurRestaurantsComponent.Model?> = restaurantsFlow
    /**
     * Placed after restaurantsFlow so the collector writes to an initialized field.
     */
    init {
        coroutineScope.launch {
            lazyStore.state
                .map { state -> state.toOurRestaurantsModel() }
                .collect(OurRestaurantsCollector(this@OurRestaurantsComponentImpl))
        }
    }

    override fun getRestaurants(): StateFlow<OurRestaurantsComponent.Model?> = restaurants

    override fun getLabels(): OurRestaurantsLocalization = labels

    override fun callPhone(phoneNumber: String) {
        callHelper.call(phoneNumber)
    }

    override fun openDestination() {
        NavigationHub.navigate(RestaurantDestination)
    }

    /**
     * Builds a new LoadingComponent on every call, using this component's own context rather than
     * a keyed child context.
     */
    fun createLoadingComponent(): LoadingComponent =
        LoadingComponent(componentContext)
    override fun onBack() {
        NavigationHub.launchEvent()
    }
}
