package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Unchecked radio buttons and other controls that are off. */
val ColorScheme.controlInactive: Color
    get() = outline

/** The container of a secondary button (Cancel beside Confirm). */
val ColorScheme.secondaryButton: Color
    get() = secondaryContainer

/** The container of a secondary button, as a property. */
val ColorScheme.buttonSecondary: Color
    get() = secondaryContainer

/** The same colour, in the call form buttonSecondary(). */
fun ColorScheme.buttonSecondary(): Color = secondaryContainer

/** The border of an input field at rest. */
val ColorScheme.inputBorder: Color
    get() = outline

/** Labels beside a value (the promo code's label). */
fun ColorScheme.labelColor(): Color = onSurfaceVariant
