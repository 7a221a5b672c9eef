package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Shapes that compiled composables pass by name. */
object Shapes {
    /** The plain rectangle (Compose's RectangleShape), the default of backgrounds. */
    @JvmField
    val rectangle: Shape = RectangleShape
}
