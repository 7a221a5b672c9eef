package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/*
 * The app's colour names, read from the Material 3 colour scheme that AppTheme provides.
 */

/** The primary colour of the scheme. */
fun ColorScheme.getPrimaryColor(): Color = primary

/** The same colour, in the call form getPrimaryColor(MaterialTheme.colorScheme). */
@JvmName("primaryColorOf")
fun getPrimaryColor(colorScheme: ColorScheme): Color = colorScheme.primary

/** The same colour, in the compiled call form with the composer passed along. */
fun getPrimaryColor(colorScheme: ColorScheme, composer: Composer): Color = colorScheme.primary

/** Text that stands below the main text: the scheme's onSurfaceVariant. */
fun ColorScheme.getSecondaryTextColor(): Color = onSurfaceVariant

/** An unselected control. */
fun ColorScheme.getInactiveColor(): Color = onSurfaceVariant

/** The outline of a field. */
val ColorScheme.borderColor: Color
    get() = outline

/** The same colour, in the call form borderColor(). */
fun ColorScheme.borderColor(): Color = outline

/** Text and content on the surface. */
val ColorScheme.contentColor: Color
    get() = onSurface

/** The hint shown in an empty field. */
val ColorScheme.hintText: Color
    get() = outline

/** Icons on the surface. */
val ColorScheme.iconColor: Color
    get() = onSurface

/** The same colour, in the call form iconColor(). */
fun ColorScheme.iconColor(): Color = onSurface

/** Tinted icons beside text, in the quieter surface colour. */
val ColorScheme.iconTint: Color
    get() = onSurfaceVariant

/** The same colour, in the call form iconTint(). */
fun ColorScheme.iconTint(): Color = onSurfaceVariant

/**
 * The colour reads in the compiled call form of decompiled code: the scheme and the composer
 * passed along.
 */
object ThemeColors {
    @JvmStatic
    fun getPrimaryColor(colorScheme: ColorScheme, composer: Composer): Color = colorScheme.primary

    /** Titles and plain text on the surface. */
    @JvmStatic
    fun textColor(colorScheme: ColorScheme, composer: Composer): Color = colorScheme.onSurface

    /** A step that is reached. */
    @JvmStatic
    fun reachedColor(colorScheme: ColorScheme, composer: Composer): Color = colorScheme.primary

    /** A step still pending. */
    @JvmStatic
    fun pendingColor(colorScheme: ColorScheme, composer: Composer): Color = colorScheme.outlineVariant
}
