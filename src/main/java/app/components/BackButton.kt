/*
 * Draws a round back button: a small circle in the theme's surface colour with the back icon
 * centred and tinted to contrast with it.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pro.arora.mobile.multiplatform.R

/** A round back button drawn over the screen's header. */
@Composable
fun BackButton(onClick: () -> Unit) {
    // Clipping comes before the background and clickable, so both the fill and the press ripple
    // follow the circle.
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surface)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The fixed "Back" description is what accessibility services read aloud.
        Icon(painter = painterResource(R.drawable.ic_back), contentDescription = "Back", tint = MaterialTheme.colorScheme.onSurface)
    }
}
