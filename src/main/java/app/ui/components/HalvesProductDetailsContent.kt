/*
 * Lays out a two-column picker of product halves, with a merge button below it. The outer Column
 * gives the picker area all the height the button does not use. Inside that area, two scrolling
 * rows sit side by side, gradient strips fade their top and bottom edges into the background, and
 * a round icon button floats above the lower gradient. Picks in the left and right rows go to
 * different component methods, while both rows share the component's event stream. The button's
 * text and enabled flag come straight from the state.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.cart.halve.HalvesDetailsComponent
import app.cart.halve.Data as HalvesState
import app.ui.composables.ActionButton
import androidx.compose.ui.graphics.Brush

/**
 * Background is applied before padding, so the padded border also gets the background colour.
 */
@Composable
fun HalvesProductDetailsContent(
    paddingValues: PaddingValues,
    state: HalvesState,
    component: HalvesDetailsComponent,
) = Column(modifier = Modifier.background(MaterialTheme.colorScheme.background).padding(paddingValues)) {
        // weight(1f) lets this area take all the height left over after the ActionButton, which
        // keeps the button pinned to the bottom.
        Box(modifier = Modifier.weight(1f)) {
            Row(modifier = Modifier.fillMaxSize()) {
                // Left-row picks go to selectVariant, while the right row below sends its picks to
                // selectPortion.
                CartItemRow(
                    items = state.leftHalves,
                    selectedItem = state.leftItem,
                    side = Side.LEFT,
                    modifier = Modifier.weight(1f),
                    onItemChanged = component::selectVariant,
                    events = component.events
                )

                // The 4.dp spacer sits between the two halves, and each half takes an equal share
                // of the width that remains.
                Spacer(modifier = Modifier.width(4.dp))

                CartItemRow(
                    items = state.rightHalves,
                    selectedItem = state.rightItem,
                    side = Side.RIGHT,
                    modifier = Modifier.weight(1f),
                    onItemChanged = component::selectPortion,
                    events = component.events
                )
            }
            // The colour is read once here, and both gradients and the icon button use it, so
            // everything fades into the same shade as the Column background.
            val backgroundColor = MaterialTheme.colorScheme.background
            // This strip is drawn after the Row, so it lies on top of the row content and fades
            // the first 150dp of it from the background colour down to transparent.
            Box(
                modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth().height(150.dp).background(
                    brush = Brush.verticalGradient(
                        colors = listOf(backgroundColor, Color.Transparent)
                    )
                )
            )

            // This strip mirrors the top one, fading the last 150dp of row content from
            // transparent into the background colour.
            Box(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(150.dp).background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, backgroundColor)
                    )
                )
            )
            // remember keyed on component keeps the same function reference across recompositions
            // and replaces it only when the component changes.
            val onRandomClick = remember(component) { component::onShowDetails }
            // Because the button is placed last in the Box, it draws above the bottom gradient,
            // sitting 15dp in from the right edge and 60dp up from the bottom.
            IconButton(
                onClick = onRandomClick,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(x = -15.dp, y = -60.dp)
                    .shadow(
                        elevation = 10.dp,
                        shape = CircleShape,
                        ambientColor = Color.Black,
                        spotColor = Color.Black.copy(alpha = 0.3f)
                    )
                    .background(backgroundColor)
            ) {

            }
        }

        // The merge button calls onCloseClicked, and its reference is remembered per component in
        // the same way as the icon button's.
        val onMergeButtonClick = remember(component) { component::onCloseClicked }
        ActionButton(
            onClick = onMergeButtonClick,
            text = state.mergeButtonText,
            enabled = state.mergeButtonEnabled,
            modifier = Modifier.padding(16.dp).height(48.dp).fillMaxWidth()
        )
    }
