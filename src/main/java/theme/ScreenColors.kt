package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/*
 * The screens' colour names, read from the Material 3 colour scheme that AppTheme provides.
 * Names that callers read both as a property and in the call form have both.
 */

/** The main text on the surface. */
val ColorScheme.textPrimary: Color
    get() = onSurface

/** The same colour, in the call form textPrimary(). */
fun ColorScheme.textPrimary(): Color = onSurface

/** Titles on the surface. */
val ColorScheme.titleColor: Color
    get() = onSurface

/** The same colour, in the call form titleColor(). */
fun ColorScheme.titleColor(): Color = onSurface

/** Hints and quiet icons beside a field. */
val ColorScheme.hintColor: Color
    get() = outline

/** The same colour, in the call form hintColor(). */
fun ColorScheme.hintColor(): Color = outline

/** The placeholder text of an empty field. */
val ColorScheme.hintTextColor: Color
    get() = outline

/** The same colour, in the call form hintTextColor(). */
fun ColorScheme.hintTextColor(): Color = outline

/** Text of a disabled or secondary choice. */
val ColorScheme.mutedText: Color
    get() = onSurfaceVariant

/** Text that stands out: a price on an enabled button. */
val ColorScheme.accentText: Color
    get() = primary

/** Text of a choice in its plain state. */
val ColorScheme.defaultText: Color
    get() = onSurface

/** A thin line between rows. */
val ColorScheme.dividerColor: Color
    get() = outlineVariant

/** Descriptions under a title. */
val ColorScheme.fontColorDescription: Color
    get() = onSurfaceVariant

/** The text of key-value rows. */
fun ColorScheme.contentTextColor(): Color = onSurface

/** The container of a disabled button. */
fun ColorScheme.getDisabledColor(): Color = surfaceVariant

/** Icons and labels of an unselected item. */
fun ColorScheme.inactiveContentColor(): Color = onSurfaceVariant

/** The text of an order line. */
fun ColorScheme.rowTextColor(): Color = onSurface

/** The text of an order's total. */
fun ColorScheme.totalTextColor(): Color = onSurface

/** An unselected tab. */
val ColorScheme.tabTextColor: Color
    get() = onSurface

/** An unselected tab whose items are in the stop list: quieter than the others. */
val ColorScheme.stopListTabTextColor: Color
    get() = outline

/** The line under a tab row. */
val ColorScheme.tabDividerColor: Color
    get() = outlineVariant

/**
 * More colour reads in the compiled call form of decompiled code: the scheme and the composer
 * passed along.
 */
object ExtraColors {
    /** The header text of a card. */
    @JvmStatic
    fun headerText(colorScheme: ColorScheme, composer: Composer): Color = colorScheme.onSurface

    /** A status shown in the accent colour. */
    @JvmStatic
    fun statusAccent(colorScheme: ColorScheme, composer: Composer): Color = colorScheme.primary

    /** A caption under a value. */
    @JvmStatic
    fun labelText(colorScheme: ColorScheme, composer: Composer): Color = colorScheme.onSurfaceVariant
}
