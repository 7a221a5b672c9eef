/*
 * Lays out a discount card's body as a row: a fixed-size image, then a column of texts with the
 * add button pinned to its bottom. The item's fields are used as given, and any display formatting
 * happens elsewhere.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.primaryTextColor
import theme.secondaryTextColor
import app.syroza.AggregatorItem
import app.ui.composables.ActionButton
import coil3.compose.AsyncImage

/**
 * The body of one discount card (ProductComposables.productCard): the product's picture beside its
 * name, description, portion and the discount's remaining time, over a button that adds it to the
 * cart. The button shows the new price and the old one struck through, as the compiled price row
 * does (jalvito CabinetScreenContent, kind 1); it is disabled while the cart holds the discount.
 */
@Composable
fun ColumnScope.ProductCardContent(product: AggregatorItem, addToCart: (AggregatorItem) -> Unit) {
    // The row must be called inside a Column, as the receiver requires. Filling the card's height
    // gives the text column a fixed height to split, which lets the weighted spacer push the
    // button down.
    Row(
        modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is a fixed 104 dp square. Crop fills the square and cuts off any overflow, and
        // the clip rounds the corners. The product name serves as its accessibility description.
        AsyncImage(
            model = product.image,
            contentDescription = product.name,
            modifier = Modifier.size(104.dp).clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(8.dp))
        // The weight gives this column all the width left after the 104 dp image and the 8 dp gap.
        // Without it, long names would push past the card.
        Column(modifier = Modifier.weight(1f).fillMaxHeight()) {
            Text(
                text = product.name,
                color = MaterialTheme.colorScheme.primaryTextColor,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Description and portion are optional; the timer is always there.
            product.description?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.secondaryTextColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // The portion text is shown as given, with no truncation, unlike the name and
            // description.
            product.quantity?.let {
                Text(text = it, color = MaterialTheme.colorScheme.secondaryTextColor, style = MaterialTheme.typography.labelSmall)
            }
            // The timer is drawn in the primary colour to set it apart from the muted texts above.
            Text(text = product.timer, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
            // This spacer takes whatever height the texts leave, so the button always sits at the
            // bottom of the card.
            Spacer(Modifier.weight(1f))
            // The button is 32 dp tall, with only 8 dp of horizontal padding so both prices fit. A
            // click hands the whole item back to the caller.
            ActionButton(
                modifier = Modifier.fillMaxWidth().height(32.dp),
                onClick = { addToCart(product) },
                enabled = product.enableButton,
                contentPadding = PaddingValues(horizontal = 8.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = product.newPrice,
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.width(4.dp))
                    // The old price is smaller (11 sp), at 65% opacity and struck through, so it
                    // reads as secondary to the new price.
                    Text(
                        text = product.oldPrice,
                        color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.65f),
                        fontSize = 11.sp,
                        textDecoration = TextDecoration.LineThrough,
                    )
                }
            }
        }
    }
}
