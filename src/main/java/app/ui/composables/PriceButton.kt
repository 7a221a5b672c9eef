/*
 * Renders a rounded, shadowed bottom card: optional caller content on top, then a row with a price
 * label and price beside an action button. The card reports its measured height in pixels through
 * onValueChange each time it is positioned, so a parent can, for example, reserve that much space.
 * The enabled flag only switches the price and button colors and decides whether a tap reaches
 * onClick.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.accentText
import theme.mutedText

@Composable
fun PriceButton(
    modifier: Modifier = Modifier,
    priceLabel: String,
    price: String,
    enabled: Boolean,
    buttonText: String,
    elevation: Dp = 8.dp,
    onValueChange: (Int) -> Unit,
    content: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    // Padding comes before shadow and clip, so the rounded card and its shadow sit 16 dp inside
    // each horizontal edge.
    Column(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp)
            .shadow(elevation, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .onGloballyPositioned { coordinates -> onValueChange(coordinates.size.height) }
    ) {
        // Caller content takes the top of the card, above the price row; when null the card holds
        // only the row.
        content?.invoke()

        Row(
            modifier = Modifier.heightIn(min = 64.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row is split 2:4 by weight, so at 300 px wide the price column gets 100 px and
            // the button 200 px, before their own paddings.
            Column(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .weight(2f)
            ) {
                Text(
                    text = priceLabel,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = MaterialTheme.colorScheme.mutedText,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelMedium
                )

                // The price is drawn in the accent color when enabled and muted otherwise,
                // matching the button state.
                Text(
                    text = price,
                    color = if (enabled) MaterialTheme.colorScheme.accentText
                    else MaterialTheme.colorScheme.mutedText,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(4f)
                    .clip(RoundedCornerShape(12.dp))
                    .height(48.dp)
                    .background(
                        if (enabled) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.background
                    )
                    .clickable {
                        // The click handler is always attached, so taps are still received while
                        // disabled but are ignored here.
                        if (enabled) onClick()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = buttonText,
                    color = if (enabled) MaterialTheme.colorScheme.onPrimary
                    else MaterialTheme.colorScheme.mutedText,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    }
}
