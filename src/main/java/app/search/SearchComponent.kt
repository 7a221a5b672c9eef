package app.search

import app.address.selector.AddressSelection
import app.address.selector.toAddressSelection
import app.geo.SuggestRepository
import com.arkivanov.decompose.ComponentContext
import coroutines.createLifecycleScope
import kotlinx.coroutines.launch
import maps.model.BoundingBox
import maps.model.GeoPoint
import maps.model.SuggestItem
import mapmodel.SubstituteSuggestAction
import maps.model.YandexMapAddress
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import addresses.SuggestsModel
import app.launch.loading.LoadingComponent
import com.arkivanov.decompose.childContext
import feature.application.localization.api.LocalizationProvider

/**
 * The address editor's suggestions screen: the typed query goes through a [SearchController]
 * (debounced, suggestions asked in the selected restaurant's city within its delivery zones); a
 * chosen address goes to [onSelect], [goBack] closes the screen.
 */
class SearchComponent(
    componentContext: ComponentContext,
    val onSelect: (YandexMapAddress) -> Unit,
    suggestRepository: SuggestRepository,
    initialValue: String,
    val goBack: () -> Unit,
) : ComponentContext by componentContext, KoinComponent {
    private val scope = createLifecycleScope()
    private val restaurantStore: RestaurantStore by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val controller: SearchController

    private val localizationProvider: LocalizationProvider by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * The screen's texts from the maps search localization: the field's label is its placeholder,
     * the list's title its helper text, the error title its no-results text.
     */
    val model: SuggestsModel
        get() = localizationProvider.translations.mapsSearch.let {
            SuggestsModel(searchLabel = it.searchPlaceholder, title = it.searchHelperText, errorTitle = it.searchNoResults)
        }

    /** The loading animation of the screen while a request is under way. */
    val loadingAnimation = LoadingComponent(childContext("loadingAnimation"))

    init {
        val selection = restaurantStore.state.value.toAddressSelection(null) as? AddressSelection
        val boxes = selection?.polygons.orEmpty().map { it.boundingBox }
        // The search area spans every delivery zone; with no zones known it is the whole map.
        val area = if (boxes.isEmpty()) {
            BoundingBox(GeoPoint(-90.0, -180.0), GeoPoint(90.0, 180.0))
        } else {
            BoundingBox(
                GeoPoint(boxes.minOf { it.minLat }, boxes.minOf { it.minLon }),
                GeoPoint(boxes.maxOf { it.maxLat }, boxes.maxOf { it.maxLon }),
            )
        }
        controller = SearchController(
            suggestRepository = suggestRepository,
            prefix = selection?.city ?: "",
            boundingBox = area,
            initialState = SearchState(emptyList(), initialValue, loading = false, showEmptyResultError = false),
            onSearchResult = onSelect,
        )
        controller.searchTextFlow.value = initialValue
        scope.launch { debouncedSearch(controller) }
    }

    fun onQueryChanged(text: String) {
        controller.searchTextFlow.value = text
    }

    /** A substitute suggestion (a street, a place) becomes the query; another is looked up by its URI. */
    fun onSuggestClicked(suggest: SuggestItem) {
        if (suggest.actionType == SubstituteSuggestAction) {
            onQueryChanged(suggest.displayText ?: suggest.searchText)
        } else if (suggest.uri != null) {
            scope.launch { searchByUri(controller, suggest.uri) }
        }
    }

    /** The loading animation has left the screen. */
    fun onLoadingFinished() {
        loadingAnimation.setLoading(false)
    }
}
