/*
 * Draws a 104dp-tall card row with two sides. On the left is an 80dp rounded image, optionally
 * overlaid with a strip of 24dp thumbnails taken from items. On the right is a column holding the
 * subtitle and an optional note, above a bottom row with the label and a clickable footer plus a
 * small icon. Data only flows from the parameters into the layout, and the single callback,
 * onClick, fires when the footer group is tapped. The ColumnScope receiver means this can only be
 * called from a Column's content, though the body uses none of that scope's modifiers.
 */
package app.recipe.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.ui3.AsyncImage
import theme.getPrimaryColor
import util.toAnnotatedString

@Composable
fun ColumnScope.InfoCard(
    title: String,
    subtitle: String,
    items: List<String>?,
    note: String?,
    label: String,
    onClick: () -> Unit,
    footer: String
) {
    // The fixed 104dp height is what the right-hand Box fills, so its bottom-aligned row lands on
    // the card's bottom edge.
    Row(
        modifier = Modifier.height(104.dp)
    ) {
        // Box stacks its children, so the thumbnail strip drawn after the main image is painted
        // over it.
        Box(
            modifier = Modifier.size(80.dp).align(Alignment.Top)
        ) {
            AsyncImage(
                title,
                subtitle,
                Modifier.size(80.dp).clip(RoundedCornerShape(12.dp)),
                ContentScale.FillWidth
            )

            val itemsList = items
            // A null list skips the overlay entirely, while an empty list still adds the padded
            // Box but draws no thumbnails.
            if (itemsList != null) {
                Box(
                    modifier = Modifier.fillMaxHeight().padding(start = 12.dp, top = 12.dp)
                ) {
                    val indices = itemsList.indices
                    val iterator = indices.iterator()
                    // Thumbnails are drawn in list order, so each later one paints over the one
                    // before it. With a 16dp step and a 24dp width, item 1 starts at 16dp and
                    // covers the last 8dp of item 0.
                    while (iterator.hasNext()) {
                        val i2 = iterator.next()
                        val item = itemsList.get(i2)
                        // Each small image is shifted further to the side by its position.
                        val paddingDp = 16.dp
                        // Offset grows linearly with the index: item 0 gets 0dp, item 1 gets 16dp,
                        // item 2 gets 32dp of start padding. The padding sits outside the 24dp
                        // image box, so the image keeps its size as the index rises.
                        val finalPadding = i2 * paddingDp
                        AsyncImage(
                            url = item,
                            contentDescription = "",
                            modifier = Modifier.padding(start = finalPadding).size(24.dp)
                        )
                    }
                }
            }
        }

        Box(modifier = Modifier.fillMaxHeight()) {
            Column {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(8.dp, 12.dp, 12.dp),
                    color = getPrimaryColor(MaterialTheme.colorScheme),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )

                val noteVar = note
                // A null note adds no second Text, so the column shows only the subtitle.
                if (noteVar != null) {
                    // For the line limit, a 29-character subtitle gives maxLines 1, while one of
                    // exactly 28 characters still allows 2.
                    Text(
                        text = noteVar.toAnnotatedString(),
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 12.dp),
                        color = getPrimaryColor(MaterialTheme.colorScheme),
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        // A long subtitle leaves room for only one line of the note.
                        maxLines = if (subtitle.length > 28) 1 else 2,
                        minLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }

            // Because this row is aligned to BottomCenter inside the full-height Box, it stays at
            // the card's bottom however many note lines sit above. SpaceBetween pushes the label
            // to the start and the footer group to the end.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 12.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label,
                    modifier = Modifier.padding(top = 3.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )

                // Keyed on onClick, this wrapper lambda is kept across recompositions and rebuilt
                // only when a different onClick arrives, so clickable gets a stable instance.
                val remember = remember(onClick) {
                    { onClick() }
                }
                // Both the footer text and the icon are tappable. The 12dp end padding is applied
                // before clickable, so it lies outside the touch area.
                Row(
                    modifier = Modifier.padding(end = 12.dp).clickable(onClick = remember),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = footer,
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium
                    )

                    val resId = 2131230815
                    Icon(
                        painter = painterResource(resId),
                        contentDescription = "",
                        modifier = Modifier.size(12.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
        }
    }
}
