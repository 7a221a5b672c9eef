/*
 * Holds two reusable composable lambdas: one renders a navigation slot's child by its MenuChild
 * kind, the other draws an "OK" label for a button row.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.menu2.MenuChild
import app.menu2.PageChild
import app.menu2.ScreenChild
import app.menu2.SectionsChild
import app.screen.state.ShowScreenState
import app.screen.state.ShowSectionsList
import navigation.StockChild

object DialogSlotRenderer {

    /**
     * The instance is cast to MenuChild, so any other type throws ClassCastException; each of
     * PageChild, SectionsChild and ScreenChild hands its component to its own renderer.
     */
    val MEDIA_SLOT: @Composable (StockChild) -> Unit = { slot ->
        when (val child = slot.instance as MenuChild) {
            is PageChild -> {
                androidx.media3.common.audio.c.c(child.component)
            }

            is SectionsChild -> {
                ShowSectionsList(child.component)
            }

            is ScreenChild -> {
                ShowScreenState(child.component)
            }
        }
    }

    val BUTTON_SLOT: @Composable RowScope.() -> Unit = {
        Text(
            text = "OK",
            color = MaterialTheme.colorScheme.a
        )
    }
}
