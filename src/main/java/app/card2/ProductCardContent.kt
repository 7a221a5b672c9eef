/*
 * Lays out one product as a horizontal row: a rounded, cropped image on the left and a text column
 * on the right. The column stacks the title, an optional subtitle, and a bottom line with the
 * price on the left and a quantity badge on the right. All values arrive as ready-made strings, so
 * no formatting happens here. Text colours come from the theme helpers getPrimaryColor,
 * getSecondaryColor and getTertiaryColor applied to the current Material colour scheme.
 */
package app.card2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

import coil3.compose.AsyncImage

import theme.getPrimaryColor
import theme.getSecondaryColor
import theme.getTertiaryColor

@Composable
internal fun ColumnScope.ProductCardContent(
    image: String,
    title: String,
    subtitle: String?,
    price: String,
    quantity: String
) {
    Row {
        // Coil loads the image string asynchronously. The title doubles as the accessibility
        // description, and Crop fills the rounded, clipped box without letterboxing.
        AsyncImage(
            model = image,
            contentDescription = title,
            modifier = androidx.compose.foundation.layout.i0_2.i(Modifier.weight(1f), 0f, 90f, 1)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )
        // Weight 2f against the image's 1f splits the row width 1:2, so a 300 dp row gives about
        // 100 dp to the image slot and 200 dp to this column. Start padding is 0 because the image
        // already carries 16 dp of horizontal padding on its right side.
        Column(modifier = Modifier.weight(2f).padding(
            start = 0.dp,
            top = 12.dp,
            end = 16.dp,
            bottom = 12.dp)
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 16.sp),
                color = MaterialTheme.colorScheme.getPrimaryColor(),
                fontWeight = FontWeight.Medium
            )
            // When subtitle is null, neither the Text nor its 4 dp top gap is emitted, so the
            // price line sits closer to the title.
            subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.getSecondaryColor(),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // SpaceBetween pushes the price to the left edge and the badge to the right edge.
            // CenterVertically keeps them aligned even though the badge is taller because of its
            // own padding.
            Row(
                modifier = Modifier.fillMaxWidth().padding(
                    start = 0.dp,
                    top = 12.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = price,
                    color = MaterialTheme.colorScheme.getSecondaryColor(),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyLarge
                )
                // The background is applied before the padding, so the tertiary rounded fill also
                // covers the 10 dp by 4 dp inner padding around the quantity. The text is drawn in
                // the surface colour on that fill.
                Text(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.getTertiaryColor(), RoundedCornerShape(4.dp))
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    text = quantity,
                    color = MaterialTheme.colorScheme.surface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}
