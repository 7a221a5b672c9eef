/*
 * Lays out the body of one product card: a centered image, a one-line name, a description fixed at
 * three lines, and then one of three controls chosen from the card's state. A positive quantity on
 * an available, editable item gets a minus/count/plus stepper. Otherwise an action button calls
 * addToCart. In compact mode that button shows the button text and quantity text side by side;
 * otherwise it shows just one of them. Icons, texts and callbacks all arrive already resolved from
 * the caller, and the function keeps no state of its own.
 */
package app.dishes.ui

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
import app.ui3.AsyncImage
import theme.textPrimary
import app.theme.textSecondary
import app.ui.composables.ActionButton

/**
 * Being a ColumnScope extension, it can only be called from a Column-scoped lambda, though the
 * children are laid out by the inner Column below.
 */
@Composable
fun ColumnScope.ProductCardContent(
    imageUrl: String,
    name: String,
    description: String,
    quantity: Int,
    available: Boolean,
    readOnly: Boolean,
    compact: Boolean,
    addToCart: () -> Unit,
    removeToCart: () -> Unit,
    removeIconRes: Int,
    quantityText: String,
    increaseProductQuantity: () -> Unit,
    addIconRes: Int,
    buttonText: String
) {
    Column {
        // The align here comes from the inner Column's scope and centers the 100dp-high image
        // horizontally.
        AsyncImage(
            url = imageUrl,
            contentDescription = "",
            modifier = Modifier.padding(bottom = 4.dp).align(Alignment.CenterHorizontally).height(100.dp)
        )
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = name,
            color = MaterialTheme.colorScheme.textPrimary(),
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
        // Setting minLines and maxLines both to 3 gives every description the same height. An
        // empty or one-word description still takes three lines, so neighbouring cards keep equal
        // heights.
        Text(
            modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp),
            text = description,
            color = MaterialTheme.colorScheme.textSecondary(),
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            minLines = 3,
            style = MaterialTheme.typography.labelMedium
        )
        // Quantity stepper once the item is in the cart and can still be changed
        if (quantity > 0 && available && !readOnly) {
            // For example, quantity 2 on an available, editable item shows minus, quantityText and
            // plus. At quantity 0 the button shows instead, so the first take always goes through
            // addToCart. Minus and plus only invoke their callbacks, and the shown count changes
            // only when the caller passes a new quantity and quantityText back in.
            Row(
                modifier = Modifier.padding(12.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(removeIconRes),
                    contentDescription = "",
                    modifier = Modifier.size(28.dp).clip(RoundedCornerShape(8.dp)).clickable { removeToCart() }
                )
                Text(
                    text = quantityText,
                    color = MaterialTheme.colorScheme.textPrimary(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
                Image(
                    painter = painterResource(addIconRes),
                    contentDescription = "",
                    modifier = Modifier.size(28.dp).clip(RoundedCornerShape(8.dp)).clickable { increaseProductQuantity() }
                )
            }
        } else if (compact) {
            // This branch is reached when quantity is 0, the item isn't available, or it is
            // read-only. For example, quantity 3 with readOnly true still gets a button here,
            // enabled while available, and tapping it calls addToCart again.
            ActionButton(
                modifier = Modifier.padding(12.dp).height(29.dp).fillMaxWidth(),
                onClick = { addToCart() },
                enabled = available,
                contentPadding = PaddingValues(0.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = buttonText, maxLines = 1)
                    if (available) {
                        // The quantity text is appended only while available, so a disabled
                        // compact button shows buttonText alone.
                        Text(text = quantityText, maxLines = 1)
                    }
                }
            }
        } else {
            // An available item shows buttonText, and an unavailable one shows quantityText on the
            // disabled button. The ellipsis keeps either on one line inside the 29dp-high button.
            ActionButton(
                modifier = Modifier.padding(12.dp).height(29.dp).fillMaxWidth(),
                onClick = { addToCart() },
                enabled = available,
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = if (available) buttonText else quantityText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
