package ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The text typed into a field, read from the Material 3 colour scheme. */
val ColorScheme.inputTextColor: Color
    get() = onSurface

/** The main text where no colour scheme is read: near-black. */
val PrimaryTextColor = Color(0xFF1E1E1E)
