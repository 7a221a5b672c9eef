/*
 * Builds a content lambda for an AnimatedVisibilityScope that draws a 32 dp image from a drawable
 * resource and calls onClick when the image is tapped.
 */
package app.ui.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * iconRes must be a resource that painterResource can load, and clicks anywhere in the 32 dp box
 * reach onClick.
 */
fun AnimatedIconContent(
    iconRes: Int,
    onClick: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(iconRes),
        contentDescription = "",
        modifier =
            Modifier.size(32.dp).clickable { onClick() },
    )
}
