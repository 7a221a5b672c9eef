package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apistub.ApiStandInServer
import arora.multiplatform.components.application.menu.component.stocks.stories.DefaultStoriesComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesData
import arora.multiplatform.utils.navigation.MainIE
import arora.multiplatform.utils.navigation.StoriesPlayerScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.semanticsNodes
import testing.StartedAppTest
import java.time.Duration

/** A stock tapped on the menu page opens its stories, which go on to the next story and close after the last. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest : StartedAppTest() {
    // Lets the clock run (the stories' progress and the pager's scroll go by frames) until [done] holds.
    private fun play(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    // How far the stories pager is scrolled (0 on the first story).
    private fun pagerOffset() = semanticsNodes(activity).mapNotNull {
        it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)?.value?.invoke()
    }.maxOrNull() ?: 0f

    @Test
    fun aTappedStockOpensItsStoriesWhichAdvanceAndClose() {
        server.stocks.clear()
        server.stocks += ApiStandInServer.Stock("r1", "s1", "Pizza day", "2 for 1", "Every Friday")
        server.stocks += ApiStandInServer.Stock("r1", "s2", "Breakfast", "Free coffee", "Till 11")
        val app = started.start()
        // The stocks row's covers: the clickable images under the stocks title.
        val covers = {
            semanticsNodes(activity).filter {
                it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("")
            }
        }
        started.until { covers().size == 2 }
        covers()[0].config[SemanticsActions.OnClick].action!!.invoke()

        started.until { app.stack.value.active.instance is DefaultStoriesComponent }
        assertEquals(StoriesPlayerScreen("s1"), app.stack.value.active.configuration)
        val stories = app.stack.value.active.instance as DefaultStoriesComponent
        started.until { stories.state.value is StoriesData }
        assertEquals(0f, pagerOffset())

        // The first story's time runs out: the pager moves to the second.
        play { pagerOffset() > 0f }
        assertTrue(app.stack.value.active.instance is DefaultStoriesComponent)
        // The last one's runs out: the stories close, back to the main screen.
        play { app.stack.value.active.configuration is MainIE }
        assertTrue(app.stack.value.active.configuration is MainIE)
    }
}
