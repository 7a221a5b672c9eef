package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Shapes of the blocks that sit on the screen's background.
 */
object ContainerShapes {
    // a plain rounded block, as the dialogs' 16 corners
    val DEFAULT: Shape = RoundedCornerShape(16.dp)
}
