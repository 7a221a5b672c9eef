package arora.multiplatform.components.application.menu.component.stocks.stories

import apistub.ApiStandInServer
import app.di.appModule
import app.di.stocksStoreModule
import app.localization2.localizationModule
import app.restaurant.stocks.ZendeTecModule
import app.sites.SitesModule
import app.stories.ui.StoryState
import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import config.di.ConfigurationDiModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest

/** The stories are the stocks the stocks store loaded, opened at the one tapped; an .mp4 plays as a video. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultStoriesComponentTest : StandInModulesTest(listOf(SitesModule.module, ConfigurationDiModule.koinModule, appModule, localizationModule, ZendeTecModule, stocksStoreModule)) {
    /**
     * Each call builds a new lifecycle that is already resumed, so each component gets its own
     * context and runs at once.
     */
    private fun context() = DefaultComponentContext(LifecycleRegistry().apply { resume() })

    @Test
    fun opensAtTheTappedStock() {
        // Clearing first leaves only the two stocks below on the server, which keeps their indexes
        // at 0 and 1.
        server.stocks.clear()
        server.stocks += ApiStandInServer.Stock("r1", "s1", "Pizza day", "2 for 1", "Every Friday")
        server.stocks += ApiStandInServer.Stock("r1", "s2", "Film night", "", "", story = "s2.mp4")
        // The menu page's stocks component asks the store for the stocks.
        DefaultStocksComponent(context())
        // "s2" is the id of the tapped stock, and the list must open on it.
        val stories = DefaultStoriesComponent(context(), "s2")

        // The state is read only after it has become StoriesData.
        idleUntil { stories.state.value is StoriesData }
        val data = stories.state.value as StoriesData
        // s2 was added second, so it sits at index 1.
        assertEquals(1, data.selectedStoryIndex)
        // The expected states are Ready for the plain stock and Failed for the .mp4 one.
        assertEquals(listOf(StoryState.Ready, StoryState.Failed), data.stories.map { it.state })
        assertEquals("/images/s1-story.png?webp", data.stories[0].title!!.substringAfter(server.siteConfig.host))
    }
}
