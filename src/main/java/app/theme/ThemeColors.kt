package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/*
 * Text and accent colours of the screens, read from the Material 3 colour scheme that AppTheme
 * provides (textPrimary stands in theme.ScreenColors). Names that callers read both as a property
 * and in the call form have both.
 */

/** The default text on the surface. */
val ColorScheme.textColor: Color
    get() = onSurface

fun ColorScheme.textColor(): Color = onSurface

/** Captions and secondary text. */
val ColorScheme.textSecondary: Color
    get() = onSurfaceVariant

fun ColorScheme.textSecondary(): Color = onSurfaceVariant

/** The brand colour of accents and filled backgrounds. */
fun getPrimaryColor(colorScheme: ColorScheme): Color = colorScheme.primary

// The notifications screen's tabs that are not selected (a choice: the surface with its text).

/** The background of a tab that is not selected. */
val ColorScheme.inactiveTabBackground: Color
    get() = surface

/** The text of a tab that is not selected. */
val ColorScheme.inactiveTabContent: Color
    get() = onSurface
