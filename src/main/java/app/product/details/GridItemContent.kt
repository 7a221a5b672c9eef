/*
 * Draws one cell of the slot grid. The item and its label are picked by the same index, and the
 * look depends on whether the slot holds a quarterItem.
 */
package app.product.details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cart.quarter.AddToCartData
import cart.quarter.SlotQuarter

/**
 * One instance serves the whole grid: items and the localization labels in state must line up
 * index by index.
 */
class GridItemContent(
    val items : List<SlotQuarter>,
    val state : AddToCartData,
    val selectedStyle : TextStyle,
    val defaultStyle : TextStyle
) {

    @Composable
    fun LazyGridItemScope.invoke(
        index: Int
    ) {
        // The labels list needs at least as many entries as items; a shorter list throws an index
        // exception for the trailing slots.
        val model = items[index]
        val value = state.localization.labels[index]
        // A slot with a non-null quarterItem counts as filled and gets the selected style plus a
        // secondary-coloured background. An empty slot gets the default style on the surface
        // colour.
        val style = if (model.quarterItem != null) selectedStyle else defaultStyle
        // The border is drawn on every cell whether or not it is filled.
        val borderModifier = Modifier
            .border(1.dp, MaterialTheme.colorScheme.secondary, RoundedCornerShape(8.dp))
        val shape = RoundedCornerShape(8.dp)
        val color =  if (model.quarterItem != null) {
            MaterialTheme.colorScheme.secondary
        } else {
            MaterialTheme.colorScheme.surface
        }
        Text(
            modifier = borderModifier
                .background(color, shape)
                .padding(vertical = 8.dp),
            text = value,
            textAlign = TextAlign.Center,
            style = style
        )
    }
}
