package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Captions and secondary notes (the cabinet's version line), in the scheme's tertiary colour. */
fun ColorScheme.getTertiaryColor(): Color = tertiary
