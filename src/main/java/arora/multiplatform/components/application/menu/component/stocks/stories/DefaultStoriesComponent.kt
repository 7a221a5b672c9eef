package arora.multiplatform.components.application.menu.component.stocks.stories

import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.StocksDetailsScreen
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import app.dispatch.StateMappingCollector
import kotlinx.coroutines.launch
import mvi.store.restaurant.stocks.StocksStore

class DefaultStoriesComponent(
    componentContext: ComponentContext, private val selectedStoryId: String
) : StatefulComponent(componentContext, InitialStoriesModel), StoriesComponent {
    /**
     * The store is built once, on first access, and the synchronized lazy guarantees a single
     * instance across threads.
     */
    private val store by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StocksStore(stateProvider, accessToken, restaurantId, logger) }
    private val stateFlow = strings.stocks

    /**
     * Collection starts at construction, so state updates flow while the component lives.
     */
    init {
        observeStocksState()
    }

    private fun observeStocksState() {
        // Runs in the component scope; collection ends when that scope is cancelled.
        scope.launch {
            store.state.collect(
                StateMappingCollector(
                    StoriesCollector(component = this@DefaultStoriesComponent),
                    this@DefaultStoriesComponent
                )
            )
        }
    }

    /**
     * Navigates by the id passed at construction, not by any later selection in the state.
     */
    fun openStoryDetails() {
        NavigationHub.navigate(screen = StocksDetailsScreen(selectedStoryId))
    }

    fun goBack() {
        NavigationHub.launchEvent()
    }
}
