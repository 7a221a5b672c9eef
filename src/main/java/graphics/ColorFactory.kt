package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** Converts between Android ARGB ints and Compose colours; and the plain rectangle shape of backgrounds. */
object ColorFactory {
    @JvmStatic
    fun fromArgb(argb: Int): Color = Color(argb)

    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()

    @JvmField
    val rectangleShape: Shape = RectangleShape
}
