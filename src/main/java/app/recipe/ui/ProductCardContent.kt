/*
 * Lays out the inner body of a product card from plain values, with no state of its own. A 132dp
 * image sits on top, with an optional row of overlapping stickers over it. Below that come a price
 * row, a fixed two-line title, and a fixed four-line text block. Whether that block shows
 * ingredients or a description depends on the recipe type. A full-width button invokes the add
 * callback. The fixed line counts keep cards of different content at the same height in a grid or
 * row.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui3.AsyncImage
import app.ui.composables.ActionButton
import app.product.RecipeType
import model.modifier.UISticker
import util.toAnnotatedString
import theme.textMuted
import theme.textPrimary
import app.theme.textSecondary

/**
 * Declared on ColumnScope so it can only be called from a Column-like parent, such as a card's
 * content slot, although it wraps everything in its own Column.
 */
@Composable
internal fun ColumnScope.ProductCardContent(
    image: String,
    title: String,
    details: List<UISticker>?,
    descriptionType: RecipeType,
    emphasized: Boolean,
    ingredients: String?,
    description: String?,
    addToCard: () -> Unit,
    buttonLabel: String,
    overline: String?,
    price: String,
    caption: String?,
) {
    Column {
        Box(
            modifier = Modifier.height(132.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The title doubles as the image's content description, and the image crops to fill
            // the whole 132dp box.
            AsyncImage(
                image, title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Stickers are 24dp wide but each is shifted only 16dp from the previous one, so
            // neighbours overlap by 8dp; the third sticker (index 2) sits 32dp from the start.
            if (details != null) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 12.dp, top = 12.dp)
                ) {
                    // Stickers overlap, each shifted further to the right
                    details.forEachIndexed { index, uiSticker ->
                        AsyncImage(
                            uiSticker.image,
                            uiSticker.title,
                            modifier = Modifier
                                .size(24.dp)
                                .offset(x = (16 * index).dp)
                        )
                    }
                }
            }
        }

        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A non-empty overline is treated as the current price and shown bold, with the
                // regular price struck through and muted beside it. A null or empty overline shows
                // only the regular price.
                if (overline.isNullOrEmpty()) {
                    Text(
                        price,
                        color = MaterialTheme.colorScheme.textPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            overline,
                            color = MaterialTheme.colorScheme.textPrimary,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Text(
                            price,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.LineThrough,
                            style = MaterialTheme.typography.labelMedium.copy(
                                color = MaterialTheme.colorScheme.textMuted
                            ),
                        )
                    }
                }
                // SpaceBetween pushes the caption to the far end of the row, opposite the price
                // group; nothing is drawn when it is null or empty.
                if (!caption.isNullOrEmpty()) {
                    Text(
                        caption,
                        color = MaterialTheme.colorScheme.textSecondary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }

            // Setting both minLines and maxLines to 2 reserves exactly two lines: a one-word title
            // still takes two lines of height, and longer titles are cut with an ellipsis.
            Text(
                title,
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = MaterialTheme.typography.bodyLarge
            )
            // For RecipeType.INGREDIENTS, ingredients must be non-null, or the !! throws
            // NullPointerException during composition.
            if (descriptionType == RecipeType.INGREDIENTS) {
                Text(
                    ingredients!!,
                    modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
                    color = MaterialTheme.colorScheme.textSecondary,
                    fontWeight = FontWeight.Medium,
                    textDecoration = if (emphasized) TextDecoration.Underline else TextDecoration.None,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    minLines = 4,
                    style = MaterialTheme.typography.labelMedium,
                )
            } else {
                // Any other type shows the description, with null replaced by an empty string
                // before conversion. The four fixed lines still reserve the block's full height
                // when the description is empty.
                Text(
                    (description ?: "").toAnnotatedString(),
                    modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
                    color = MaterialTheme.colorScheme.textSecondary,
                    fontWeight = FontWeight.Medium,
                    textDecoration = if (emphasized) TextDecoration.Underline else TextDecoration.None,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    minLines = 4,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // The button spans the full width and invokes addToCard through a lambda; the trailing
            // false argument is passed straight to ActionButton.
            ActionButton(Modifier.fillMaxWidth().padding(bottom = 12.dp), { addToCard() }, buttonLabel, false)
        }
    }
}
