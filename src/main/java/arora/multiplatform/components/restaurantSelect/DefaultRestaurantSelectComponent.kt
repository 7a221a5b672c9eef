/*
 * Turns the restaurant store's state into a screen model and sends user choices back to the store.
 * On construction it starts collecting store state in a lifecycle-bound scope. Each emission
 * replaces the StateHolder value with a loading, error or data model, and the holder starts as
 * LoadingState. Selecting a restaurant runs the callback and then dispatches a selection intent.
 * Clearing search resets the screen to loading and asks the store for the list again.
 */
package arora.multiplatform.components.restaurantSelect

import com.arkivanov.decompose.ComponentContext
import data.store.update
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import coroutines.createLifecycleScope
import app.model.Localization
import app.model.Restaurant
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.ErrorState
import mvi.store.restaurant.selectedRestaurant.GetRestaurantsIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectRestaurantIntent
import org.koin.core.component.KoinComponent
import data.store.StateHolder

class DefaultRestaurantSelectComponent(
    componentContext: ComponentContext,
    private val onRestaurantSelected: () -> Unit,
    private val restaurantStore: RestaurantStore,
) : RestaurantSelectComponent, ComponentContext by componentContext, KoinComponent {
    private val scope = createLifecycleScope()
    /**
     * Stays LoadingState until the first store emission is mapped in init.
     */
    private val uiState = StateHolder<RestaurantSelectComponent.Model>(LoadingState)
    override fun getUiState(): StateHolder<RestaurantSelectComponent.Model> = uiState
    val localizationProvider: LocalizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<LocalizationProvider>()
    }
    /**
     * Read once at construction, which forces the lazy provider straight away.
     */
    private val strings: Localization = localizationProvider.translations.restaurantSelect.run {
        Localization(
            cityLabel = cityLabel,
            title = selectRestaurant,
            saveButton = save,
            backButton = back,
            cancelSearchButton = cancelSearchButton,
            searchPlaceholder = searchPlaceholder,
            changeButton = changeButton
        )
    }
    override fun getStrings(): Localization = strings
    init {
        scope.launch {
            restaurantStore.state.collect { state ->
                uiState.value = when {
                    state.isLoading -> LoadingState
                    state is ErrorState -> Error(
                        message = state.message,
                        retryButton = localizationProvider.translations.restaurantSelect.retryButton,
                    )
                    else -> (state as DataState).restaurants.values.map { Restaurant(it.id, it.title) }.let { restaurants -> Data(
                        restaurants = restaurants,
                        activeRestaurant = restaurants.firstOrNull { it.id == state.selectedRestaurant?.restaurant?.id },
                        showSearch = restaurants.isNotEmpty(),
                    ) }
                }
            }
        }
    }

    override fun selectRestaurant(restaurant: Restaurant) {
        // The callback runs before the selection intent is dispatched.
        onRestaurantSelected()
        restaurantStore.dispatch(SelectRestaurantIntent(restaurant.id))
    }

    override fun clearSearch() {
        // Shows loading at once instead of waiting for the store to report it.
        uiState.update { LoadingState }
        restaurantStore.dispatch(GetRestaurantsIntent())
    }
}
