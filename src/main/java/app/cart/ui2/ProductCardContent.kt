/*
 * Lays out the body of one product card: a centred image, a one-line title and subtitle, and then
 * either a quantity stepper or an add-to-cart button. showQuantitySelector chooses which control
 * is drawn, so only one set of callbacks can be reached at a time: onAddToCartClick from the
 * button, or onRemoveFromCartClick and onIncreaseQuantity from the stepper. Icons arrive as
 * drawable resource ids and the quantity arrives as ready-made text, so no counting happens here.
 */
package app.cart.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import theme.textPrimary
import app.theme.textSecondary
import androidx.compose.material3.Button

@Composable
internal fun ColumnScope.ProductCardContent(
    imageUrl: String,
    title: String,
    subtitle: String,
    showQuantitySelector: Boolean,
    onAddToCartClick: () -> Unit,
    onRemoveFromCartClick: () -> Unit,
    removeFromCartIcon: Int,
    quantity: String,
    onIncreaseQuantity: () -> Unit,
    addToCartIcon: Int,
    addToCartLabel: String
) {
    // The function runs in the caller's ColumnScope, but its children go into this inner Column,
    // so the image's align call below centres it within this column.
    Column {
        // The image is held to 80dp tall with no width set, and a 4dp bottom gap separates it from
        // the title.
        AsyncImage(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .align(Alignment.CenterHorizontally)
                .height(80.dp),
            model = imageUrl,
            contentDescription = ""
        )
        // Title and subtitle are each cut to one line with an ellipsis, so long text never adds
        // lines to the card.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = MaterialTheme.colorScheme.textPrimary,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 4.dp),
            color = MaterialTheme.colorScheme.textSecondary,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )

        if (showQuantitySelector) {
            // SpaceBetween pins the minus icon to the start edge and the plus icon to the end,
            // with the quantity text between them.
            Row(
                modifier = Modifier.padding(12.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Clipping before clickable keeps the press indication inside the 8dp rounded
                // corners of each 28dp icon.
                Image(
                    painter = painterResource(removeFromCartIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(28.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onRemoveFromCartClick() },
                )
                Text(
                    text = quantity,
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Image(
                    painter = painterResource(addToCartIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(28.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onIncreaseQuantity() },
                )
            }
        } else {
            // The default content padding is removed so the label gets the full 29dp height
            // instead of being squeezed by the button's inner padding.
            Button(
                modifier = Modifier.padding(12.dp).height(29.dp).fillMaxWidth(),
                onClick = onAddToCartClick,
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(text = addToCartLabel)
            }
        }
    }
}
