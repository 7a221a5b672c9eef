package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The line under a title (the order destination's address): the scheme's onSurfaceVariant. */
fun ColorScheme.subtitleColor(): Color = onSurfaceVariant
