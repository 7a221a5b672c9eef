/*
 * Renders a row of equally weighted tabs with a rounded highlight that slides to the selected tab.
 * Each tab records its position on layout, and the selected one copies its position and size into
 * shared states. animateFloatAsState eases those values and IndicatorDrawer paints them behind the
 * row. A click moves the target at once and then calls onClick, which must feed the new selection
 * back through selectedIndex.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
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
import model.modifier.UIOption
import theme.stopListTabTextColor
import theme.tabDividerColor
import theme.tabTextColor

@Composable
fun TabRow(
    modifier: Modifier,
    selectedIndex: Int?,
    tabs: List<UIOption>,
    onClick: (Int) -> Unit,
    containerColor: Color = MaterialTheme.colorScheme.background,
    fontSize: TextUnit = 14.sp,
) {
    // Keyed on tabs, so a new tab list resets the indicator to zero size and origin until the
    // selected tab is laid out again.
    val indicatorSize = remember(tabs) { mutableStateOf(IntSize.Zero) }
    val indicatorOffset = remember(tabs) { mutableStateOf(Offset.Zero) }
    // Both axes ease over 250 ms toward the latest target offset, and a new target mid-animation
    // continues from the current value.
    val offsetX = animateFloatAsState(
        targetValue = indicatorOffset.value.x,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "currentOffsetX"
    )
    val offsetY = animateFloatAsState(
        targetValue = indicatorOffset.value.y,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "currentOffsetX"
    )
    val indicatorColor = MaterialTheme.colorScheme.secondary
    val cornerRadius = 12.dp
    val cornerRadiusPx = with(LocalDensity.current) { cornerRadius.toPx() }

    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .background(color = containerColor)
            .drawBehind(
                remember(selectedIndex, indicatorColor, offsetX, offsetY, indicatorSize, cornerRadiusPx) {
                    // The State objects are passed rather than their values, so animation frames
                    // redraw the indicator without rebuilding the drawer.
                    IndicatorDrawer(selectedIndex, indicatorColor, cornerRadiusPx, offsetX, offsetY, indicatorSize)
                }
            )
    ) {
        tabs.forEachIndexed { index, option ->
            val selected = selectedIndex == index
            // Per-tab position, kept across recompositions while index and option stay the same.
            val tabOffset = remember(index, option) { mutableStateOf(Offset.Zero) }
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(cornerRadius))
                    .height(40.dp)
                    .weight(1f)
                    .onGloballyPositioned { coordinates ->
                        // Remember where this tab sits so the indicator can move to it
                        tabOffset.value = coordinates.positionInParent()
                        // Only the selected tab writes the shared size, so the indicator takes
                        // that tab's width and height, while unselected tabs just record their
                        // offset.
                        if (selected) {
                            indicatorOffset.value = tabOffset.value
                            indicatorSize.value = coordinates.size
                        }
                    }
                    .clickable {
                        // Moving the target before onClick starts the slide immediately. Size is
                        // left unchanged and is refreshed once this tab lays out as selected.
                        indicatorOffset.value = tabOffset.value
                        onClick(index)
                    },
                contentAlignment = Alignment.Center
            ) {
                val textColor = when {
                    selected -> {
                        MaterialTheme.colorScheme.surface
                    }

                    // Reached only for unselected tabs, where inStopList must be non-null or the
                    // !! throws.
                    option.inStopList!! -> {
                        MaterialTheme.colorScheme.stopListTabTextColor
                    }

                    else -> {
                        MaterialTheme.colorScheme.tabTextColor
                    }
                }
                // description, when set, is shown instead of name, cut to one ellipsized line.
                Text(
                    text = option.description ?: option.name,
                    color = textColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Dividers are skipped after the last tab and on both sides of the selected tab. For
            // example, four tabs with selectedIndex 2 leave one divider, between tabs 0 and 1,
            // because index 1 equals selectedIndex - 1.
            if (index != tabs.lastIndex && index != selectedIndex && (selectedIndex == null || index != selectedIndex - 1)) {
                VerticalDivider(
                    modifier = Modifier
                        .height(38.dp)
                        .padding(vertical = 7.dp),
                    thickness = 0.dp,
                    color = MaterialTheme.colorScheme.tabDividerColor
                )
            }
        }
    }
}
