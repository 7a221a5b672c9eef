/*
 * Lays out the items of an Enabled state as a horizontally scrolling strip of cards on the surface
 * colour. Each card is sized from the screen width, and both callbacks are passed unchanged to the
 * card composable.
 */
package app.products

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.syroZa.Enabled
import app.syroza.AggregatorItem
import app.ui2.ProductComposables

@Composable
fun ProductList(
    state: Enabled,
    onAddToCartClick: (AggregatorItem) -> Unit,
    onOpenProduct: (AggregatorItem) -> Unit,
) {
    val config = LocalConfiguration.current
    // A 400dp-wide screen gives 352dp per card, so after the first card's 10dp inset about 38dp of
    // the next card shows at the right edge.
    val itemWidth = config.screenWidthDp * 0.88 // ширина айтемов

    val items = state.items

    // The scroll state is remembered, so the scroll offset is kept across recompositions.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .horizontalScroll(rememberScrollState()),
    ) {
        items.forEachIndexed { index, product ->
            val discountProduct = product

            // The Double width is turned into a Float for the dp conversion; each card also
            // receives its item's enableButton flag.
            Box(modifier = Modifier.width(itemWidth.toFloat().dp)) {
                // Only the first card gets a leading inset
                ProductComposables.productCard(
                    Modifier.padding(start = if (index == 0) 10.dp else 0.dp),
                    discountProduct,
                    discountProduct.enableButton,
                    onAddToCartClick,
                    onOpenProduct,
                )
            }
        }
    }
}
