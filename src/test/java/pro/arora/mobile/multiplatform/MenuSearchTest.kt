package pro.arora.mobile.multiplatform

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apistub.ApiStandInServer
import arora.multiplatform.utils.navigation.ProductApiConfig
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.screenTexts
import testing.semanticsNodes
import testing.StartedAppTest
import java.time.Duration

/**
 * The menu's search icon opens the search sheet: a typed name shows the matching products, and an
 * ingredient selected in its filters sheet narrows them to the products that carry it; a found
 * product opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class MenuSearchTest : StartedAppTest() {
    @Test
    fun searchingByNameThenFilteringNarrowsTheProducts() {
        server.vueSettings["menuEnableSearch"] = JsonPrimitive(true)
        // No stories row (clickable images too) before the search icon
        server.stocks.clear()
        server.menuProducts.first { it.id == "p1" }.tags = listOf("cheese")
        server.menuProducts.first { it.id == "p2" }.tags = listOf("cheese", "meat")
        server.menuProducts += ApiStandInServer.MenuProduct("p5", "g1", "Pepper pizza", 480.0).apply { tags = listOf("cheese") }
        val app = started.start()
        until { "Drinks" in screenTexts(activity) }

        // The search icon: the menu's clickable image with an empty description
        semanticsNodes(activity).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("")
        }.config[SemanticsActions.OnClick].action!!.invoke()
        until { semanticsNodes(activity).any { it.config.getOrNull(SemanticsActions.SetText) != null } }

        semanticsNodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("pep"))
        // The search waits 400 ms of the main looper's clock with no new query
        until {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            screenTexts(activity).containsAll(listOf("Pepper pizza", "Pepperoni", "Filters"))
        }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("Pepper pizza", "Pepperoni")))

        // The filters button opens the filters sheet: the ingredients with their check boxes.
        clickable("Filters").config[SemanticsActions.OnClick].action!!.invoke()
        until { "Ingredients search" in screenTexts(activity) }
        checkBoxOf("meat").config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet lists what the selection finds; its search-in-menu button goes back to the search.
        until { "Pepperoni" in screenTexts(activity) && "Pepper pizza" !in screenTexts(activity) }
        clickable("Search in menu").config[SemanticsActions.OnClick].action!!.invoke()
        until { "Filters" in screenTexts(activity) }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), "Pepperoni" in texts && "Pepper pizza" !in texts && "Drinks" !in texts)

        clickable("Pepperoni").config[SemanticsActions.OnClick].action!!.invoke()
        until { app.stack.value.active.configuration is ProductApiConfig }
        assertEquals("p2", (app.stack.value.active.configuration as? ProductApiConfig)?.id)
    }

    // The check box drawn just before the text [title] under the same parent (the filters sheet's option rows).
    private fun checkBoxOf(title: String): SemanticsNode = semanticsNodes(activity).firstNotNullOf { parent ->
        val i = parent.children.indexOfFirst { title in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        parent.children.getOrNull(i - 1)?.takeIf { i > 0 && it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    private fun clickable(title: String): SemanticsNode = semanticsNodes(activity).first {
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.children.any { c -> title in c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }
}
