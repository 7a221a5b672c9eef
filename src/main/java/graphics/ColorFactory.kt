package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Converts between Android ARGB ints and Compose colours. */
object ColorFactory {
    @JvmStatic
    fun fromArgb(argb: Int): Color = Color(argb)

    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()
}
