/*
 * Lays out the body of a product card: an image with an optional corner cart icon, a one-line
 * name, and a bottom row whose form depends on the cart state. When quantity is above zero and the
 * product is not unavailable, that row is a stepper of a minus icon, quantityText and a plus icon.
 * Otherwise it shows quantityText and an add-to-cart icon. All values and callbacks come in
 * through the constructor, and invoke draws them inside the caller's column scope.
 */
package app.ui.products

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import theme.getPrimaryColor
import app.ui3.AsyncImage

/**
 * Takes drawable ids that are already resolved rather than a theme flag, so the caller chooses
 * light or dark icons before construction.
 */
class ProductCardContent(
    val name: String,
    val quantity: Int,
    val unavailable: Boolean,
    val imageUrl: String,
    val compact: Boolean,
    val iconRes: Int,
    val onRemoveFromCart: () -> Unit,
    val removeIconRes: Int,
    val quantityText: String,
    val onIncreaseQuantity: () -> Unit,
    val increaseIconRes: Int,
    val onAddToCart: () -> Unit,
    val addIconRes: Int
) {
    /**
     * As an operator, invoke lets the instance be called like a composable function from inside
     * the card's content lambda.
     */
    @Composable
    operator fun invoke(it: ColumnScope) {
        // Children are stacked top to bottom: the image box, the name, then one of the two action
        // rows.
        Column {
            Box(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                // The image is loaded from the URL at a fixed 100dp height and centred at the top
                // of the full-width box.
                AsyncImage(
                    url = imageUrl,
                    contentDescription = "",
                    modifier = Modifier.height(100.dp)
                )

                // Only compact cards get the 24dp iconRes badge, laid over the image's top-right
                // corner with an 8dp inset.
                if (compact) {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 8.dp, end = 8.dp)
                            .size(24.dp)
                            .align(Alignment.TopEnd)
                    )
                } else {
                    Spacer(
                        Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 8.dp, top = 8.dp)
                    )
                }
            }
            // The name is kept to one line and ends in an ellipsis when it is wider than the card
            // less 12dp on each side.
            Text(name,
                color = MaterialTheme.colorScheme.getPrimaryColor(),
                modifier = Modifier.padding(horizontal = 12.dp),
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )

            // Both conditions must hold for the stepper. Quantity 2 with unavailable false shows
            // minus and plus. Quantity 2 with unavailable true, or quantity 0, falls to the
            // add-to-cart row.
            if (quantity > 0 && !unavailable) {
                // In both rows, each 28dp icon is clipped before clickable is applied, so the
                // click ripple keeps to the 8dp rounded corners.
                Row(modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {
                    // decrease
                    Image(
                        painter = painterResource(removeIconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(28.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { onRemoveFromCart() }
                    )
                    // SpaceBetween pushes the two buttons to the edges, leaving quantityText in
                    // the middle, in SemiBold here rather than the Medium weight used in the other
                    // row.
                    Text(quantityText,
                        color = MaterialTheme.colorScheme.getPrimaryColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium)
                    // increase
                    Image(
                        painter = painterResource(increaseIconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(28.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { onIncreaseQuantity() }
                    )
                }
            } else {
                // With two children, SpaceBetween puts quantityText at the left edge and the
                // single add icon at the right.
                Row(modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {
                    // The add icon next to this text calls onAddToCart, the only way to start a
                    // count from this card's body.
                    Text(quantityText,
                        color = MaterialTheme.colorScheme.getPrimaryColor(),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium)
                    // add to cart
                    Image(
                        painter = painterResource(addIconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(28.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { onAddToCart() }
                    )
                }
            }

        }

    }
}
