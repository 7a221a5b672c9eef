package app.ui.products

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.luminance

/**
 * Whether the theme in effect is dark. AppTheme picks the dark or the light scheme; this reads
 * which one from the scheme's background (a dark background is a dark theme).
 */
@Composable
fun isDarkTheme(): Boolean = MaterialTheme.colorScheme.background.luminance() < 0.5f
