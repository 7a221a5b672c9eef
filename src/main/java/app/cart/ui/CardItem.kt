/*
 * Builds the content of one cart card as a lambda run in a ColumnScope: an 80dp image on the left,
 * and on the right a text column with a price-and-actions row pinned under it. A non-empty
 * item.removed drives three changes together: an overlay on the image, faded title and plain
 * price, and a button calling onItemSelected(index) in place of the quantity controls. When
 * showPrimaryAction is true the bottom row ignores all of that and shows only a faded price and
 * the primary action button. Every per-item callback except onDelete receives the same index
 * argument, unchanged.
 */
package app.cart.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.actions.CartItem
import fonts.boldWeight
import fonts.regularWeight
import image.RemoteImage
import text.toAnnotatedString
import theme.iconTint
import theme.primaryTextColor
import theme.secondaryTextColor
import theme.strikeTextColor
import app.ui.composables.ActionButton

/**
 * Not composable itself: it returns the composable lambda, so nothing is laid out until the caller
 * invokes the result inside a Column. The item's fields are read only when that lambda runs.
 */
fun CardItem(
    item: CartItem,
    onDelete: () -> Unit,
    showPrimaryAction: Boolean,
    onPrimaryAction: () -> Unit,
    actionLabel: String,
    onItemSelected: (Int) -> Unit,
    index: Int,
    label: String,
    showIconAction: Boolean,
    onIconClick: (Int) -> Unit,
    onMenuClick: (Int) -> Unit,
    iconRes: Int,
    activeIconRes: Int,
    inactiveIconRes: Int,
): @Composable ColumnScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Children of this Box are drawn in order, so the overlay is painted after the remote
        // image and covers it.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                .size(80.dp)
        ) {
            // Null and "" both count as not removed, so the image then shows with no overlay.
            val removedLabel = item.removed
            RemoteImage(
                item.imageUrl,
                item.name,
                Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .size(80.dp),
                ContentScale.Crop
            )
            // Overlay with the label of a removed item
            if (!removedLabel.isNullOrEmpty()) {
                // Fills the parent's 80dp square, so the translucent grey layer covers the whole
                // image area.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .fillMaxHeight(1f)
                        .background(Color.Gray.copy(alpha = 0.5f), RectangleShape)
                ) {
                    // Grey text on the half-transparent grey layer. The label is whatever string
                    // item.removed holds.
                    Text(
                        text = removedLabel,
                        color = Color.Gray,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
        // The minimum of 112dp equals the image box's 80dp plus its 16dp top and bottom padding,
        // so the details side is never shorter than the image side. The image box is measured
        // first and fixed at 96dp wide, so fillMaxWidth takes the rest of the row.
        Box(
            modifier = Modifier
                .padding(start = 12.dp, end = 16.dp)
                .heightIn(min = 112.dp)
                .fillMaxWidth(1f)
        ) {
            // Reads the same field as the image box. This copy is scoped to the details side and
            // sets the title colour, the plain price colour and which bottom control appears.
            val removedLabel = item.removed
            // The pinned row takes 16dp of padding plus 28dp of height, 44dp in all, from the
            // bottom of this Box. The 50dp bottom padding keeps the last text line about 6dp above
            // that row instead of under it.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 50.dp)
                    .height(IntrinsicSize.Max),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The delete icon is aligned TopEnd over the title's area. The title's 24dp end
                // padding equals the icon size, so the title wraps before reaching the icon.
                Box(modifier = Modifier.fillMaxWidth(1f)) {
                    // Removed items get the title at half alpha, the same fade used for the plain
                    // price below.
                    val titleColor = if (!removedLabel.isNullOrEmpty()) {
                        MaterialTheme.colorScheme.primaryTextColor().copy(alpha = 0.5f)
                    } else {
                        MaterialTheme.colorScheme.primaryTextColor()
                    }
                    Text(
                        text = item.name,
                        modifier = Modifier.padding(top = 2.dp, end = 24.dp),
                        color = titleColor,
                        fontWeight = FontWeight.W600,
                        style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 16.sp)
                    )
                    // onDelete takes no index, so the caller must bind it to this card's item
                    // before passing it in.
                    Icon(
                        painter = painterResource(2131231086),
                        contentDescription = "delete",
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.TopEnd)
                            .clickable { onDelete() },
                        tint = MaterialTheme.colorScheme.iconTint()
                    )
                }
                // Only null is skipped here. An empty string still adds a Text with its 4dp top
                // padding.
                val description = item.description
                if (description != null) {
                    Text(
                        text = description.toAnnotatedString(),
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.secondaryTextColor(),
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // Hidden for both null and empty. The secondary highlight below is hidden only for
                // null.
                val highlight = item.highlight
                if (!highlight.isNullOrEmpty()) {
                    Text(
                        text = highlight,
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.W600,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // Uses the same primary colour and weight as the first highlight, so the two read
                // as a matching pair.
                val secondaryHighlight = item.secondaryHighlight
                if (secondaryHighlight != null) {
                    Text(
                        text = secondaryHighlight,
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.W600,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // takeIf turns blank text into null, so a value of only spaces shows nothing. Any
                // other value gets a "+ " prefix joined as one AnnotatedString.
                val extras = item.extras?.takeIf { it.isNotBlank() }
                if (extras != null) {
                    Text(
                        text = AnnotatedString("+ ") + extras.toAnnotatedString(),
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.secondaryTextColor(),
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // Shown for any non-null value, empty included, in the same style as the
                // description.
                val comment = item.comment
                if (comment != null) {
                    Text(
                        text = comment.toAnnotatedString(),
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.secondaryTextColor(),
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // Blank values are dropped as with extras. The rest show as a "-" marker beside
                // struck-through text.
                val removedExtras = item.removedExtras?.takeIf { it.isNotBlank() }
                if (removedExtras != null) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Top-aligned with the struck text. Both carry 4dp top padding, so their
                        // first lines line up.
                        Text(
                            text = "-",
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.colorScheme.secondaryTextColor(),
                            fontWeight = regularWeight,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // Rendered as plain String text, unlike extras, which go through
                        // toAnnotatedString.
                        Text(
                            text = removedExtras,
                            modifier = Modifier.padding(vertical = 4.dp),
                            color = MaterialTheme.colorScheme.secondaryTextColor(),
                            fontWeight = regularWeight,
                            textDecoration = TextDecoration.LineThrough,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
            // Price and actions pinned to the bottom of the card
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .height(28.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // showPrimaryAction wins over every other state. oldPrice, the removed label and
                // the icon controls are all skipped, and the price is faded even for an item that
                // is not removed.
                val price = item.price
                if (showPrimaryAction) {
                    Text(
                        text = price,
                        color = MaterialTheme.colorScheme.primaryTextColor().copy(alpha = 0.5f),
                        fontWeight = regularWeight,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // The click lambda only forwards to onPrimaryAction, with no index, and the
                    // text comes from actionLabel.
                    ActionButton(
                        Modifier.height(30.dp),
                        { onPrimaryAction() },
                        actionLabel,
                        true,
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)
                    )
                } else {
                    // A discount pairs the bold current price with the struck old price. The
                    // removed fade is not applied on this path.
                    val oldPrice = item.oldPrice
                    if (!oldPrice.isNullOrEmpty()) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Text(
                                text = price,
                                color = MaterialTheme.colorScheme.primaryTextColor(),
                                fontWeight = boldWeight,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            // Keeps a 4dp gap between the current price and the old price.
                            Spacer(Modifier.width(4.dp))
                            // Bottom-aligned in its row, so the smaller bodyMedium old price sits
                            // on the same baseline area as the larger price.
                            Text(
                                text = oldPrice,
                                color = MaterialTheme.colorScheme.strikeTextColor(),
                                fontWeight = regularWeight,
                                textDecoration = TextDecoration.LineThrough,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    } else {
                        // For example, removed non-empty with no oldPrice gives a bold price at
                        // 0.5 alpha. Null or "" gives full colour.
                        val priceColor = if (!removedLabel.isNullOrEmpty()) {
                            MaterialTheme.colorScheme.primaryTextColor().copy(alpha = 0.5f)
                        } else {
                            MaterialTheme.colorScheme.primaryTextColor()
                        }
                        Text(
                            text = price,
                            color = priceColor,
                            fontWeight = boldWeight,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                    // The removed check comes before showIconAction. A removed item with
                    // showIconAction true shows only the label button, built from label, which
                    // calls onItemSelected(index).
                    if (!removedLabel.isNullOrEmpty()) {
                        ActionButton(
                            Modifier.height(30.dp),
                            { onItemSelected(index) },
                            label,
                            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)
                        )
                    } else if (showIconAction) {
                        // Because the parent row uses SpaceBetween, the price stays at the start
                        // and this group of icon, quantity and state icon sits at the end.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The first 29dp tap target reports onIconClick(index) and draws
                            // iconRes.
                            Box(
                                modifier = Modifier
                                    .padding(end = 16.dp)
                                    .clickable { onIconClick(index) }
                                    .size(29.dp)
                            ) {
                                // An empty content description gives this image no spoken label.
                                Image(painterResource(iconRes), "", Modifier.fillMaxSize())
                            }
                            // The quantity is shown exactly as toString produces it, with no
                            // formatting.
                            Text(
                                text = item.quantity.toString(),
                                modifier = Modifier.padding(end = 16.dp),
                                color = MaterialTheme.colorScheme.primaryTextColor(),
                                fontWeight = boldWeight,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            // The second 29dp tap target reports onMenuClick(index).
                            Box(
                                modifier = Modifier
                                    .clickable { onMenuClick(index) }
                                    .size(29.dp)
                            ) {
                                // isActive picks which of the two drawables appears. For example,
                                // true draws activeIconRes.
                                val stateIcon = if (item.isActive) activeIconRes else inactiveIconRes
                                Image(painterResource(stateIcon), "", Modifier.fillMaxSize())
                            }
                        }
                    }
                }
            }
        }
    }
}
