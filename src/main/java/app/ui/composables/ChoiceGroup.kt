/*
 * Draws a row of equal-width text choices with a rounded indicator that slides behind the selected
 * one. When laid out, each item records its position within the row. The selected item writes that
 * position and its size into the shared selectedOffset and selectedSize, and a tapped item writes
 * its position too. Two float animations follow that offset, and the Row's drawBehind reads them
 * to paint the indicator. The caller owns the selection: onClick only reports the index, so
 * selectedIndex must be updated for text styling and dividers to follow.
 */
package app.ui.composables

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import theme.defaultText
import theme.dividerColor
import theme.mutedText

/**
 * selectedIndex may be null for no selection, which hides both the indicator and all dividers;
 * disabledIndices may be null, meaning every item is enabled.
 */
@Composable
fun ChoiceGroup(
    modifier: Modifier = Modifier,
    selectedIndex: Int?,
    disabledIndices: List<Int>? = null,
    items: List<String>,
    onClick: (Int) -> Unit,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.Medium
) {
    // Size and position of the selected item; reset whenever the items change
    var selectedSize by remember(items) { mutableStateOf(IntSize.Zero) }
    var selectedOffset by remember(items) { mutableStateOf(Offset.Zero) }

    // Each axis tweens to the latest target over 250 ms, so changing selectedOffset makes the
    // indicator glide rather than jump.
    val animatedX by animateFloatAsState(
        targetValue = selectedOffset.x,
        animationSpec = tween(250, easing = FastOutSlowInEasing),
        label = "currentOffsetX"
    )
    val animatedY by animateFloatAsState(
        targetValue = selectedOffset.y,
        animationSpec = tween(250, easing = FastOutSlowInEasing),
        label = "currentOffsetX"
    )

    val selectedColor = MaterialTheme.colorScheme.secondary
    val cornerRadius = 12.dp
    // drawRoundRect works in pixels, so the dp radius is converted with the current density to
    // match the clipped item shape.
    val cornerRadiusPx = with(LocalDensity.current) { cornerRadius.toPx() }

    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .background(backgroundColor)
            .drawBehind {
                // Sliding indicator drawn behind the selected item
                if (selectedIndex != null) {
                    // Before the first layout pass selectedSize is zero, so this draws nothing
                    // visible until the selected item has reported its size.
                    drawRoundRect(
                        color = selectedColor,
                        topLeft = Offset(animatedX, animatedY),
                        size = selectedSize.toSize(),
                        cornerRadius = CornerRadius(cornerRadiusPx)
                    )
                }
            }
    ) {
        items.forEachIndexed { index, label ->
            val isSelected = selectedIndex == index
            // A null list makes the comparison false, so the item counts as enabled.
            val isDisabled = disabledIndices?.contains(index) == true

            // Keyed by index and label so each item keeps its own last measured position across
            // recompositions.
            var itemOffset by remember(index, label) { mutableStateOf(Offset.Zero) }

            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(cornerRadius))
                    .height(40.dp)
                    .weight(1f)
                    .onGloballyPositioned { coordinates ->
                        itemOffset = coordinates.positionInParent()
                        // Only the selected item writes the shared indicator state; the others
                        // just keep their own offset for a later tap.
                        if (isSelected) {
                            selectedOffset = itemOffset
                            selectedSize = coordinates.size
                        }
                    }
                    .clickable(enabled = !isDisabled) {
                        // Moving the target here starts the slide at once, before the caller
                        // passes back a new selectedIndex; selectedSize is left unchanged, since
                        // every item takes weight 1f.
                        selectedOffset = itemOffset
                        onClick(index)
                    },
                contentAlignment = Alignment.Center
            ) {
                Row {
                    Text(
                        text = label,
                        color = when {
                            // Selection is checked first, so a selected item that is also disabled
                            // still uses the selected color.
                            isSelected -> MaterialTheme.colorScheme.onSecondary
                            isDisabled -> MaterialTheme.colorScheme.mutedText
                            else -> MaterialTheme.colorScheme.defaultText
                        },
                        fontSize = fontSize,
                        fontWeight = if (isSelected) FontWeight.SemiBold else fontWeight,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // A divider follows an item unless it is the last one, the selected one, or the one
            // just before it, so no divider touches the indicator. With 4 items and index 2
            // selected, only index 0 gets one: 1 is just before the selection, 2 is selected and 3
            // is last.
            if (selectedIndex != null && index != items.lastIndex && index != selectedIndex && index != selectedIndex - 1) {
                VerticalDivider(
                    modifier = Modifier
                        .height(38.dp)
                        .padding(vertical = 7.dp),
                    color = MaterialTheme.colorScheme.dividerColor
                )
            }
        }
    }
}
