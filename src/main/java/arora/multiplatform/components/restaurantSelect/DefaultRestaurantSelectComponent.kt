package arora.multiplatform.components.restaurantSelect

import com.arkivanov.decompose.ComponentContext
import extensions.update
import factory.MutableStateHolder
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import coroutines.createLifecycleScope
import app.model.Localization
import app.model.Restaurant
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
    private val uiState = MutableStateHolder<RestaurantSelectComponent.Model>(LoadingState)
    override fun getUiState(): StateHolder<RestaurantSelectComponent.Model> = uiState
    /**
     * Resolved from Koin on first access, which happens during construction because strings reads
     * it.
     */
    val localizationProvider: LocalizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<LocalizationProvider>()
    }
    /**
     * Copied once at construction, so later changes to the provider's localization are not
     * reflected here.
     */
    private val strings: Localization = localizationProvider.translations.restaurantSelect.run {
        Localization(
            selectShop = selectShop,
            searchShop = searchShop,
            empty = empty,
            error = error,
            shopsFound = shopsFound,
            tryAgain = tryAgain,
            searchPlaceHolder = searchPlaceHolder
        )
    }
    override fun getStrings(): Localization = strings
    init {
        scope.launch {
            // Branch order matters: loading wins over errors and errors win over data, so old
            // errors stay hidden while a reload runs.
            restaurantStore.state.collect { state ->
                uiState.value = when {
                    state.isLoading -> LoadingState
                    // Only the first error message is shown, even when several are queued.
                    state.errorMessages.isNotEmpty() -> Error(
                        message = state.errorMessages.first().message,
                        retryButton = strings.tryAgain,
                    )
                    else -> Data(
                        restaurants = state.restaurants,
                        activeRestaurant = state.restaurants.firstOrNull { it.restaurantId == state.selectedRestaurantId },
                        showSearch = state.restaurants.isNotEmpty(),
                    )
                }
            }
        }
    }

    override fun selectRestaurant(restaurant: Restaurant) {
        // The callback runs before the intent is dispatched, so it does not wait for the store to
        // process the selection.
        onRestaurantSelected()
        restaurantStore.dispatch(SelectRestaurantIntent(restaurant.restaurantId))
    }

    override fun clearSearch() {
        // Shows loading at once; the collector replaces it on the store's next emission.
        uiState.update { LoadingState }
        restaurantStore.dispatch(GetRestaurantsIntent())
    }
}
