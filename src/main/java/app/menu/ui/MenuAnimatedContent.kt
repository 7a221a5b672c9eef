/*
 * Renders the upper blocks of the menu page, which are the last order, the stocks item and the
 * SyroZa content, stacked in one Column from the presenter's child components.
 */
package app.menu.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import discount.ui.SyroZaContent
import app.compose.screens.LastOrder
import app.stocks.ui.StocksItemView.RenderStocksItem
import androidx.compose.runtime.currentComposer
import app.menu2.MenuPageHost

/**
 * Declared on AnimatedVisibilityScope, so it can only be called inside an AnimatedVisibility
 * content block.
 */
@Composable
fun AnimatedVisibilityScope.MenuAnimatedContent(
    presenter: MenuPageHost,
) {
    Column(
        modifier = Modifier
    ) {
        // Passes the current composer and 0 directly, so LastOrder is called in its compiled
        // calling form.
        LastOrder(presenter.lastOrder, currentComposer, 0)
        RenderStocksItem(presenter.stocks)
        SyroZaContent(presenter.syroZa)
    }
}
