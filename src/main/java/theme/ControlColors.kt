package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Unchecked radio buttons and other controls that are off. */
val ColorScheme.controlInactive: Color
    get() = outline

/** The container of a secondary button (Cancel beside Confirm). */
val ColorScheme.secondaryButton: Color
    get() = secondaryContainer
