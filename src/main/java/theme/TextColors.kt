package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/*
 * The text colours named primaryTextColor and secondaryTextColor, read from the Material 3 colour
 * scheme like the others in ScreenColors.kt (the main text and descriptions under it). Both the
 * property and the call form are read.
 */

/** The main text on the surface. */
val ColorScheme.primaryTextColor: Color
    get() = onSurface

/** The same colour, in the call form primaryTextColor(). */
fun ColorScheme.primaryTextColor(): Color = onSurface

/** Descriptions and hints under the main text. */
val ColorScheme.secondaryTextColor: Color
    get() = onSurfaceVariant

/** The same colour, in the call form secondaryTextColor(). */
fun ColorScheme.secondaryTextColor(): Color = onSurfaceVariant

/** The title of a clickable list row (the create-order page's section rows): the main text colour. */
val ColorScheme.listItemTitleColor: Color
    get() = onSurface
