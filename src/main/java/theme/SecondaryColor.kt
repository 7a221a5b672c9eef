package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Quiet parts of a field or note (unfocused border, label, trailing icon), in onSurfaceVariant. */
fun ColorScheme.getSecondaryColor(): Color = onSurfaceVariant

/** The same colour, in the call form getSecondaryColor(MaterialTheme.colorScheme). */
@JvmName("secondaryColorOf")
fun getSecondaryColor(colorScheme: ColorScheme): Color = colorScheme.getSecondaryColor()
