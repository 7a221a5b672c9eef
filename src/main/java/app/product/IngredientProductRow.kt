/*
 * Lays out one set item as a row: a thumbnail, a text column taking the remaining width, and a
 * trailing button. The caller passes every text already formatted.
 */
package app.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image.NetworkImage

/** One product of a set: its picture, title, composition and price, and a button that opens it. */
@Composable
fun IngredientProductRow(
    title: String,
    price: String?,
    image: String,
    composition: String?,
    onClick: () -> Unit,
    buttonLabel: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Cropped to fill a 56 dp square, then clipped to 8 dp rounded corners.
        NetworkImage(image, title, Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)), ContentScale.Crop)
        // weight(1f) gives the texts all the width left after the image and the button, so a long
        // title wraps instead of pushing the button off.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.bodyLarge)
            // The composition is skipped when it is null or empty, so no blank line appears; the
            // price is skipped only when null, so an empty price still takes a line.
            if (!composition.isNullOrEmpty()) {
                Text(text = composition, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            if (price != null) {
                Text(text = price, style = MaterialTheme.typography.bodyMedium)
            }
        }
        OutlinedButton(onClick = onClick) { Text(text = buttonLabel) }
    }
}
