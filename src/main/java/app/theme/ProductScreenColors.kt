package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/* Colours of the product screen and its modifier rows, read from the Material 3 colour scheme. */

/** The shadow under the product sheet. */
val ColorScheme.shadowColor: Color
    get() = scrim

/** Long descriptive text, quieter than secondary text. */
val ColorScheme.textTertiary: Color
    get() = outline

/** Text of what can't be chosen (a modifier in the stop list). */
val ColorScheme.disabledText: Color
    get() = outline

/** The background of a small label such as a price tag. */
val ColorScheme.labelBackground: Color
    get() = surfaceVariant
