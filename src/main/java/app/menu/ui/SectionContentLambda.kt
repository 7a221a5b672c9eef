/*
 * Stands in for composable lambdas of the single page menu as plain function objects over a
 * Composer and an Int. SectionContentLambda holds the tab row's state and content and draws the
 * row with whatever composer it is invoked with. The two restart classes hold every argument of
 * one render call, so that a later invoke replays that call unchanged.
 */
package app.menu.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The content of the single page menu's section surface: a scrollable row of the category tabs
 * ([categoryContent]) on [sectionState], with [indicatorContent] under the tab at
 * [currentCategoryIndex].
 */
class SectionContentLambda(
    private val sectionState: ScrollState,
    private val categoryContent: ComposableLambda,
    private val indicatorContent: ComposableLambda,
    private val currentCategoryIndex: Int,
) : (Composer, Int) -> Unit {

    /**
     * The opt-in covers SecondaryScrollableTabRow, an experimental Material 3 API, and the
     * suppression covers the cast of the row below.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The row is built as a composable lambda and then cast to (Composer, Int) -> Unit so it
        // runs with the composer passed in; inside it, the stored lambdas are called with
        // currentComposer, the composer active within the row.
        val row: @Composable () -> Unit = {
            SecondaryScrollableTabRow(
                selectedTabIndex = currentCategoryIndex,
                scrollState = sectionState,
                // The surface around the row gives the background.
                containerColor = Color.Transparent,
                edgePadding = 0.dp,
                indicator = { indicatorContent.invoke(this, currentComposer, 0) },
                divider = {},
                tabs = { categoryContent.invoke(currentComposer, 0) },
            )
        }
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** Runs [SinglePageMenuContent.renderSection] again with the same arguments when it recomposes. */
class RenderSectionRestart(
    private val modifier: androidx.compose.ui.Modifier?,
    private val sectionState: ScrollState,
    private val currentCategoryIndex: Int,
    private val categoryContent: ComposableLambda,
    private val itemContent: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int given here is not used; the flags always come from the stored changed.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // The lowest bit of the stored flags is set before they go through updateChangedFlags.
        SinglePageMenuContent.renderSection(
            modifier, sectionState, currentCategoryIndex, categoryContent, itemContent, composer,
            app.arrays.ComposeNodeHelper.updateChangedFlags(changed or 1),
        )
    }
}

/** Runs [SinglePageMenuContent.renderSinglePageMenuBody] again with the same arguments when it recomposes. */
class SinglePageMenuBodyRestart(
    private val component: arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent,
    private val selectedIndex: Int,
    private val onOpenSearchSheet: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The stored flags get their lowest bit set before updateChangedFlags, as in
        // RenderSectionRestart.
        SinglePageMenuContent.renderSinglePageMenuBody(
            component, selectedIndex, onOpenSearchSheet, composer,
            app.arrays.ComposeNodeHelper.updateChangedFlags(changed or 1),
        )
    }
}
