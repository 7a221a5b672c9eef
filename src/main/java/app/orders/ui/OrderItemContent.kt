/*
 * Lays out a title, an icon and a subtitle stacked vertically inside a ConstraintLayout, each top
 * linked to the bottom of the element above. The caller's minWidth only shifts the whole stack
 * down, as extra top margin on the title.
 */
package app.orders.ui

import L0.i_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.iconColor
import theme.primaryTextColor
import theme.secondaryTextColor

@Composable
fun ConstraintLayoutScope.OrderItemContent(
    minWidth: Dp,
    title: String,
    icon: Int,
    subtitle: String
) {
    val (titleRef, subtitleRef, iconRef, extraRef) = createRefs()

    // Title is pushed down by a fixed offset plus the given extra space
    val titleTop = 40.dp + minWidth

    Text(
        text = title,
        modifier = Modifier.constrainAs(titleRef) {
            // The title's margin from the parent top is 40dp plus minWidth, so a minWidth of 8dp
            // places it 48dp down, and the icon and subtitle move with it.
            top.linkTo(parent.top, margin = titleTop)
            centerHorizontallyTo(parent)
        },
        color = MaterialTheme.colorScheme.primaryTextColor(),
        fontSize = 24.sp,
        fontWeight = i_2.g,
        textAlign = TextAlign.Center,
    )

    Icon(
        painter = painterResource(icon),
        contentDescription = "",
        modifier = Modifier.constrainAs(iconRef) {
            // No margin is given, so the icon sits directly against the title's bottom edge.
            top.linkTo(titleRef.bottom)
            centerHorizontallyTo(parent)
        },
        tint = MaterialTheme.colorScheme.iconColor(),
    )

    Text(
        text = subtitle,
        modifier = Modifier.constrainAs(subtitleRef) {
            // The subtitle links to the icon's bottom, so it starts below the icon.
            top.linkTo(iconRef.bottom)
            // Bounding the subtitle by the title's start and end centres it within the title's
            // horizontal span rather than the parent's.
            start.linkTo(titleRef.start)
            end.linkTo(titleRef.end)
        },
        color = MaterialTheme.colorScheme.secondaryTextColor(),
        fontSize = 12.sp,
        fontWeight = i_2.e,
        textAlign = TextAlign.Center,
        lineHeight = 16.sp,
    )
}
