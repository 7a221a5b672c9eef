/*
 * Draws one selectable modifier as a horizontal row: an optional rounded thumbnail, the name and
 * price, and at the right end either a stop-list label or quantity controls. The row keeps no
 * state of its own; the caller passes the current count and limits, and taps are only reported
 * back through onAddModifier and onRemoveModifier, so the shown quantity changes only when the
 * caller recomposes with a new count. Stop-list status both dims the thumbnail and text and
 * replaces the controls with the label.
 */
package app.modifier

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.image.NetworkImage
import app.theme.disabledText
import app.theme.labelBackground
import app.theme.textSecondary
import theme.textPrimary
import model.modifier.UIModifier
import pro.arora.mobile.multiplatform.R

/**
 * The darkTheme parameter defaults to the system setting and only selects which icon variants are
 * drawn. The count parameter decides which of the add, minus and plus controls appear.
 */
@Composable
fun ModifierRow(
    modifier: UIModifier,
    count: Int,
    maxCount: Int,
    inStopListLabel: String,
    onRemoveModifier: (UIModifier) -> Unit,
    onAddModifier: (UIModifier) -> Unit,
    darkTheme: Boolean = isSystemInDarkTheme()
) {
    // Drawable resource ids, each with a dark and a light variant
    val plusIcon = if (darkTheme) R.drawable.ic_modifier_plus_dark else R.drawable.ic_modifier_plus
    val minusIcon = if (darkTheme) R.drawable.ic_modifier_minus_dark else R.drawable.ic_modifier_minus
    val addIcon = if (darkTheme) R.drawable.ic_modifier_add_dark else R.drawable.ic_modifier_add
    val plusDisabledIcon = if (darkTheme) R.drawable.ic_modifier_plus_disabled_dark else R.drawable.ic_modifier_plus_disabled

    // The whole row is clickable and adds the modifier. A tap on one of the 28dp icons is handled
    // by that icon's own clickable instead of this one.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAddModifier(modifier) }
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val image = modifier.image
        val inStopList = modifier.inStopList
        // The 50dp image box appears only when the image is non-null and non-empty. Without it,
        // the text column starts at the row's left edge.
        if (!image.isNullOrEmpty()) {
            Box(modifier = Modifier.size(50.dp)) {
                NetworkImage(
                    image ?: "",
                    "",
                    Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxSize(),
                    ContentScale.Crop
                )
                // Dimming overlay for modifiers in the stop list
                if (inStopList) {
                    // zIndex(1F) keeps the half-transparent black layer above the NetworkImage
                    // drawn earlier in the same Box.
                    Box(
                        modifier = Modifier
                            .zIndex(1F)
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.5F), RectangleShape)
                    )
                }
            }
        }
        // weight(1F) gives the text column all width left over by the image and trailing controls.
        // This keeps the controls pinned to the right edge even with long names.
        Column(
            modifier = Modifier
                .weight(1F)
                .padding(horizontal = 8.dp)
        ) {
            // Name and price both switch to disabledText while the modifier is in the stop list.
            Text(
                modifier.name,
                color = if (inStopList) MaterialTheme.colorScheme.disabledText else MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 16.sp,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                modifier.price,
                color = if (inStopList) MaterialTheme.colorScheme.disabledText else MaterialTheme.colorScheme.textSecondary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Stop-list modifiers show the label instead of the controls, so count is not displayed
        // for them.
        if (inStopList) {
            Text(
                inStopListLabel,
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.labelBackground, RectangleShape)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = MaterialTheme.colorScheme.textSecondary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Example: count 0 shows only the add icon. Count 2 shows the minus icon, the
                // number "2" and a plus icon.
                if (count == 0) {
                    Image(
                        painterResource(addIcon),
                        "",
                        Modifier
                            .size(28.dp)
                            .clickable { onAddModifier(modifier) }
                    )
                } else {
                    // Tapping minus calls onRemoveModifier only while count is above zero.
                    Image(
                        painterResource(minusIcon),
                        "",
                        Modifier
                            .size(28.dp)
                            .clickable { if (count > 0) onRemoveModifier(modifier) }
                    )
                }
                // Quantity and plus button once the modifier has been added
                if (count > 0) {
                    Text(
                        count.toString(),
                        modifier = Modifier.padding(horizontal = 12.dp),
                        color = MaterialTheme.colorScheme.textPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    val maxAmount = modifier.valueMax
                    // The disabled plus picture is chosen when count equals valueMax (if set) or
                    // equals maxCount. Example: valueMax 3, maxCount 5 gives the normal icon at
                    // count 2 and the disabled one at count 3. With valueMax null, only count 5
                    // gets the disabled icon.
                    val plusPainter = if ((maxAmount == null || count != maxAmount) && count != maxCount) {
                        painterResource(plusIcon)
                    } else {
                        painterResource(plusDisabledIcon)
                    }
                    // Only the picture changes with the limits; tapping this icon calls
                    // onAddModifier whichever painter was chosen.
                    Image(
                        plusPainter,
                        "",
                        Modifier
                            .size(28.dp)
                            .clickable { onAddModifier(modifier) }
                    )
                }
            }
        }
    }
}
