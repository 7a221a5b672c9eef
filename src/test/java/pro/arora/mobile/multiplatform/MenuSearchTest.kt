package pro.arora.mobile.multiplatform

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apistub.ApiStandInServer
import kotlinx.serialization.json.JsonPrimitive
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
 * The menu's search icon opens the search sheet: a typed name shows the matching products, and a
 * selected ingredient filter narrows them to the products that carry it.
 */
@RunWith(RobolectricTestRunner::class)
class MenuSearchTest : StartedAppTest() {
    @Test
    fun searchingByNameThenFilteringNarrowsTheProducts() {
        server.vueSettings["menuEnableSearch"] = JsonPrimitive(true)
        server.menuProducts.first { it.id == "p1" }.tags = listOf("cheese")
        server.menuProducts.first { it.id == "p2" }.tags = listOf("cheese", "meat")
        server.menuProducts += ApiStandInServer.MenuProduct("p5", "g1", "Pepper pizza", 480.0).apply { tags = listOf("cheese") }
        started.start()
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
            screenTexts(activity).containsAll(listOf("Pepper pizza", "Pepperoni", "meat"))
        }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("Pepper pizza", "Pepperoni")))

        clickable("meat").config[SemanticsActions.OnClick].action!!.invoke()
        until { "Pepper pizza" !in screenTexts(activity) }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), "Pepperoni" in texts && "Pepper pizza" !in texts && "Drinks" !in texts)
    }

    private fun clickable(title: String): SemanticsNode = semanticsNodes(activity).first {
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.children.any { c -> title in c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }
}
