package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Muted text, such as the struck-through old price beside a card's new price: the scheme's
 * tertiary colour, as the sibling recipe cards draw that price (getTertiaryColor).
 */
val ColorScheme.textMuted: Color
    get() = getTertiaryColor()
