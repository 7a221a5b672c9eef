package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The container of a form's cancel button: the scheme's secondary colour, apart from the primary confirm button. */
fun ColorScheme.dismissButtonColor(): Color = secondary
