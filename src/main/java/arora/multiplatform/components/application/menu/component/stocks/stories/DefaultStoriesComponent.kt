/*
 * Drives the stories screen for one selected story. It starts in the Loading model and, once
 * built, collects the stocks store's state through a StateMappingCollector that passes updates to
 * a StoriesCollector bound to this component. Navigation goes through NavigationHub: forward to a
 * stocks details screen keyed by selectedStoryId, or back via launchEvent.
 */
package arora.multiplatform.components.application.menu.component.stocks.stories

import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.StocksDetailsScreen
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import app.dispatch.StateMappingCollector
import kotlinx.coroutines.launch
import mvi.store.restaurant.stocks.StocksStore
import org.koin.core.component.get

class DefaultStoriesComponent(
    componentContext: ComponentContext, val selectedStoryId: String
) : StatefulComponent<StoriesComponent.Model>(componentContext, StoriesComponent.Loading), StoriesComponent {
    /**
     * The app's stocks store (Koin's single), taken on first access; the synchronized lazy
     * guarantees a single lookup across threads.
     */
    val stocksStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<StocksStore>() }
    val localization = strings.stocks

    init {
        // Runs in the constructor, so state collection is requested as soon as the component
        // exists.
        observeStocksState()
    }

    fun observeStocksState() {
        scope.launch {
            stocksStore.state.collect(
                StateMappingCollector(
                    26,
                    StoriesCollector(this@DefaultStoriesComponent),
                    this@DefaultStoriesComponent
                )
            )
        }
    }

    fun openStoryDetails() {
        NavigationHub.navigate(screen = StocksDetailsScreen(selectedStoryId))
    }

    fun goBack() {
        NavigationHub.launchEvent()
    }
}
