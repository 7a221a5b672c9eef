package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The accent colour, in the call form getAccentColor(MaterialTheme.colorScheme): the scheme's
 * tertiary colour, Material 3's contrasting accent (primary stays the brand colour).
 */
fun getAccentColor(colorScheme: ColorScheme): Color = colorScheme.tertiary
