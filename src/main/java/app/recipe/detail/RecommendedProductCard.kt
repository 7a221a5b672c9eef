/*
 * Draws a product card 140dp wide: a cropped picture with rounded corners, then the name and the
 * price, then an outlined button labelled buttonLabel. The whole column and the button both call
 * the same onClick. While loading is true only the button is disabled, so a tap elsewhere on the
 * card still opens the product.
 */
package app.recipe.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image.NetworkImage

/** A small card of a product that contains this one: picture, name, price and a button; the card and button open it. */
@Composable
fun RecommendedProductCard(
    modifier: Modifier,
    image: String,
    name: String,
    price: String,
    buttonLabel: String,
    loading: Boolean,
    onClick: () -> Unit,
) {
    // clickable comes after the end padding, so the 8dp gap that spaces neighbouring cards is
    // outside the tap area.
    Column(modifier = modifier.width(140.dp).padding(end = 8.dp).clickable(onClick = onClick)) {
        NetworkImage(image, name, Modifier.size(140.dp).clip(RoundedCornerShape(12.dp)), ContentScale.Crop)
        Text(text = name, style = MaterialTheme.typography.bodyMedium)
        Text(text = price, style = MaterialTheme.typography.bodySmall)
        // Disabling the button alone leaves the column's clickable active.
        OutlinedButton(onClick = onClick, enabled = !loading) { Text(text = buttonLabel) }
    }
}
