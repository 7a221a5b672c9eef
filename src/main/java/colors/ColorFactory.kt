package colors

import androidx.compose.ui.graphics.Color

/**
 * Builds packed Compose colour values for Java callers.
 */
object ColorFactory {
    /** Packs a 32-bit ARGB literal (alpha in the top byte) as a Compose sRGB colour value. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
