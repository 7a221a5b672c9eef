/*
 * Renders a scrolling product detail screen built from a list of quarter slots, with a fixed
 * purchase panel at the bottom. ProductDetails stacks a header of overlapping, mirrored quarter
 * images above a rounded info card, and draws one InfoRow per slot. Tag draws a single header
 * image and InfoRow draws one slot's text. One scroll state drives both the column scroll and the
 * header's parallax offset. Every slot must carry a non-null quarterItem, or rendering throws.
 */
package app.product.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.BackButton
import app.components.Separator as IconRow
import app.ui.modifier.coloredShadow
import app.image.NetworkImage
import cart.quarter.SlotQuarter
import theme.getAccentColor
import theme.getPrimaryColor
import app.theme.shadowColor
import app.ui.composables.drawPurchasePanel

/**
 * Measures the image under the incoming constraints and places it at the top-left at its own size,
 * so the caller's mirror scale flips it within that box.
 */
@Composable
private fun Tag(link: String, modifier: Modifier) {
    NetworkImage(
        link,
        "",
        modifier
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            }
            .fillMaxWidth()
    )
}

/**
 * Draws the name, the price and the optional info text for one slot, inset 16dp on each side.
 */
@Composable
private fun InfoRow(
    name: String,
    price: String,
    info: String?,
    isFirst: Boolean,
) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        // The separator goes only between rows, so the first row starts directly under the card's
        // top spacer.
        if (!isFirst) IconRow(Modifier.padding(top = 24.dp, bottom = 12.dp))
        Text(
            name,
            Modifier.padding(bottom = 4.dp),
            MaterialTheme.colorScheme.getPrimaryColor(),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            price,
            color = MaterialTheme.colorScheme.getPrimaryColor(),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.bodyLarge
        )
        // When info is null, no third text is drawn and its 12dp/8dp padding is skipped as well.
        info?.let {
            Text(
                it,
                Modifier.padding(top = 12.dp, bottom = 8.dp),
                getAccentColor(MaterialTheme.colorScheme),
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun ProductDetails(
    slotQuarters: List<SlotQuarter>,
    priceLabel: String,
    priceValue: String,
    clicks: Int,
    max: Int,
    buttonLabel: String,
    onPlusClick: () -> Unit,
    onMinusClick: () -> Unit,
    onAddToCart: () -> Unit,
    onBackPress: () -> Unit
) {
    // Shared by verticalScroll and the header's graphicsLayer, so the header moves as the column
    // scrolls.
    val scrollState = rememberScrollState()

    Box {
        // The 110dp bottom padding keeps the last rows clear of the purchase panel, which the
        // outer Box draws over this column.
        Column(
            Modifier
                .padding(bottom = 110.dp)
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .fillMaxHeight()
        ) {
            // Translating the header down by half the scroll offset makes it appear to scroll at
            // half speed; at a scroll of 200px it shifts 100px.
            Box(
                Modifier
                    .graphicsLayer { translationY = scrollState.value / 2f }
                    .fillMaxWidth()
                    .height(306.dp)
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                // All images share one Box and overlap. Index 0 is drawn as is, 1 is flipped
                // horizontally, 2 vertically, and 3 both ways; any index from 4 on falls to the
                // unmirrored default.
                slotQuarters.forEachIndexed { index, it ->
                    // Mirror each quarter image into its own corner
                    val mod = when (index) {
                        1 -> Modifier.scale(-1F, 1F)
                        2 -> Modifier.scale(1F, -1F)
                        3 -> Modifier.scale(-1F, -1F)
                        else -> Modifier
                    }
                    // The !! throws if a slot has no quarterItem.
                    Tag(it.quarterItem!!.image, mod)
                }
                // Drawn after the images, so the back button sits above them.
                Box(Modifier.padding(start = 16.dp, top = 16.dp)) { BackButton { onBackPress() } }
            }
            // The -28dp offset pulls the rounded card up over the bottom of the header.
            Column(
                Modifier
                    .offset(y = (-28).dp)
                    .coloredShadow(MaterialTheme.colorScheme.shadowColor, 0.1f, 26.dp, 10.dp, (-10).dp)
                    .fillMaxSize()
                    .background(
                        MaterialTheme.colorScheme.surface,
                        RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
                    ),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Spacer(Modifier.height(36.dp))
                slotQuarters.forEachIndexed { i, slot ->
                    val it = slot.quarterItem!!
                    // i == 0 marks only the first row, so it gets no separator.
                    InfoRow(it.name, it.price, it.composition, i == 0)
                }
            }
        }
        // Aligned to the bottom of the outer Box, so the panel stays fixed while the column
        // scrolls; clicks and max become its quantity and its limit.
        drawPurchasePanel(
            Modifier.align(Alignment.BottomCenter),
            priceLabel,
            priceValue,
            quantity = clicks,
            maxQuantity = max,
            buttonLabel = buttonLabel,
            enabled = false,
            onPlusClick = onPlusClick,
            onMinusClick = onMinusClick,
            onAddToCart = onAddToCart
        )
    }
}
