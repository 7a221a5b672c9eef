package app.search2

import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import result.Platform
import result.PlatformInfo

/**
 * Without a saved state the component starts from ScreenState(true).
 */
class SearchComponentImpl(
    componentContext: ComponentContext,
    private val onResult: (Any?) -> Unit,
    state: ScreenState?,
    private val onDismiss: () -> Unit
) : SearchComponent, StatefulComponent<ScreenState, StateCommand>(componentContext, state ?: ScreenState(true)) {

    override val state = getLocalizationProvider().translations.search

    private val _navigation = MutableSharedFlow<SearchNavigator>()

    /**
     * Lazy delegates make update(true) and update(false) run at most once each, inside the
     * coroutines launched in init.
     */
    private val lazyPrimary by lazy { update(true) }
    private val lazySecondary by lazy { update(false) }

    init {
        scope.launch {
            lazyPrimary
        }

        scope.launch {
            lazySecondary
        }
    }

    /**
     * On iOS a result is delivered and the screen dismissed before navigating. Other platforms
     * only navigate.
     */
    override fun setSelectedItem(index: Int, productId: String) {
        if (PlatformInfo.current == Platform.IOS) {
            onResult(SearchResultFactory.create())
            onDismiss()
        }

        NavigationHub.navigate(ProductScreen(index, productId))
    }

    override fun updateQuery(searchText: String) {
        updateState { copy(query = searchText) }
        // Only queries of three or more characters start a search. Each one launches its own
        // coroutine, and earlier ones are not cancelled here.
        if (searchText.length > 2) {
            scope.launch {
                collectQuery(searchText)
            }
        }
    }

    override fun clearSearch() {
        updateState { copy(query = "") }
    }
}
