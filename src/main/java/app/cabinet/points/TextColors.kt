package app.cabinet.points

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import theme.getAccentColor

/** The main text colour (headings, selected options). */
fun ColorScheme.primaryColor(): Color = onSurface

/** The muted text colour (captions, unselected options). */
fun ColorScheme.secondaryColor(): Color = onSurfaceVariant

/** The app's accent colour (theme.getAccentColor), in the call form accentColor(). */
fun ColorScheme.accentColor(): Color = getAccentColor(this)
