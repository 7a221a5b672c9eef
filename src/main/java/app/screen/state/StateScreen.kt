/*
 * Renders a category's product screen by subscribing to itemsStateAlias and switching on its
 * state. For ProductsRow it mounts both dialog slots, a toolbar and a lazy grid of ProductCard
 * items whose column count comes from productsPerRow, with the gift section overlaid in the
 * bottom-end corner. ErrorState shows ComposeHelpers with retry, and Loading shows LoadingScreen.
 * The grid state and nested-scroll connection are remembered above the when, so they persist
 * across recompositions whichever branch is showing.
 */
package app.screen.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import app.menu.category.CategoryComponent
import app.menu.category.ErrorState
import app.menu.category.Loading
import app.menu.category.ProductCard
import app.menu.category.ProductsRow
import app.ui.common.ComposeHelpers
import app.ui.dialog.SlotDialog
import app.ui.loading.LoadingScreen
import app.ui.menu.MenuGiftSection
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@Composable
fun CategoryComponent.ShowScreenState() {
    val gridState = rememberLazyGridState()
    // The interop connection lets the grid's scrolling take part in nested scrolling with a
    // hosting Android View parent.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // Every new value from itemsStateAlias recomposes the function and picks the matching branch.
    val screenState by itemsStateAlias.subscribeAsState()
    when (val s = screenState) {
        is ProductsRow -> {
            SlotDialog(dialogs.primaryDialog, { onDismissPrimaryDialog() }, true) { child ->
                child.Content()
            }
            // The secondary child's Content receives this component as its argument, while the
            // primary child's takes none.
            SlotDialog(dialogs.secondaryDialog, { onDismissSecondaryDialog() }, true) { child ->
                child.Content(this@ShowScreenState)
            }
            // A Box lets MenuGiftSection float over the column instead of taking layout space.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background)
                ) {
                    // The three lambdas map by position to back, cart and category handlers, so
                    // their order must match the callee's parameters.
                    DefaultSearchableMenuComponent(
                        null,
                        s.title,
                        s.toolbarInfo,
                        s.toolbarAction,
                        { onClickBack() },
                        { onOpenCart() },
                        { onCategoryClick() }
                    )

                    // Only the two-column layout gets side padding
                    val horizontalPadding = if (s.productsPerRow == 2) 16.dp else 0.dp
                    // For example, productsPerRow 2 gives two fixed columns with 16 dp side
                    // padding, and 3 gives three columns edge to edge. A value of zero or less
                    // fails GridCells.Fixed's positive-count check.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(s.productsPerRow),
                        modifier = Modifier
                            .fillMaxSize()
                            .nestedScroll(nestedScrollConnection),
                        state = gridState,
                        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 8.dp)
                    ) {
                        // No key is given, so grid items are tracked by position. Each tap passes
                        // the tapped item to onClickProduct.
                        items(s.items) { item ->
                            ProductCard(item = item, onClick = { onClickProduct(item) })
                        }
                    }
                }

                // It is drawn after the Column inside the Box, so it sits on top of the grid,
                // inset 16 dp from the right and 20 dp from the bottom.
                MenuGiftSection(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = 20.dp),
                    component = giftComponent
                )
            }
        }
        is ErrorState -> {
            // The error view replaces the whole screen, including the toolbar, and retry is routed
            // to onClickRetry.
            ComposeHelpers(errorComponent, onRetry = { onClickRetry() })
        }
        // Loading is a single object matched by equality rather than a type check.
        Loading -> {
            LoadingScreen()
        }
    }
}
