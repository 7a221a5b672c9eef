package graphics

import androidx.compose.ui.graphics.Color

/** Alpha changes on Compose colours. */
object ColorAlphaUtils {
    /** The same colour with the given alpha (0..1). */
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
