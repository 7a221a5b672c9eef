/*
 * Draws a 24 dp notification icon, tinted with the badge color, clipped to a circle and clickable.
 * As an extension on BoxScope it can only be called inside a Box's content.
 */
package app.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pro.arora.mobile.multiplatform.R

@Composable
fun BoxScope.BadgedIconContent(
    onClick: () -> Unit,
    badgeColor: Color
) {
    // The clip comes before size and clickable, so the click ripple is drawn inside the circle.
    Icon(
        painter = painterResource(R.drawable.ic_notifications),
        contentDescription = "",
        modifier = Modifier
            .clip(CircleShape)
            .size(24.dp)
            .clickable(onClick = remember(onClick) {
                {
                    // The wrapper lambda is remembered keyed on onClick, so a new one is created
                    // only when the caller passes a different onClick instance.
                    onClick()
                }
            }),
        tint = badgeColor
    )
}
