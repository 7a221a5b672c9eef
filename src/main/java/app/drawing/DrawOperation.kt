/*
 * Wraps a fixed set of draw actions as reusable function objects: NO_OP draws nothing and
 * DRAW_BACKGROUND fills the whole scope with ColorAlphaUtils.DefaultColor.
 */
package app.drawing

import androidx.compose.ui.graphics.drawscope.DrawScope
import matrix.ColorAlphaUtils

class DrawOperation private constructor(
    private val type: DrawOpType
) : (DrawScope) -> Unit {

    /**
     * The action is chosen from the private type, and the constructor is private, so the two
     * companion instances are the only ones.
     */
    override fun invoke(scope: DrawScope) = when (type) {
        DrawOpType.DUMMY -> Unit
        DrawOpType.DRAW_BACKGROUND -> scope.drawRect(color = ColorAlphaUtils.DefaultColor)
    }

    private enum class DrawOpType {
        DUMMY,
        DRAW_BACKGROUND,
    }

    companion object {
        @JvmField
        val NO_OP = DrawOperation(type = DrawOpType.DUMMY)

        @JvmField
        val DRAW_BACKGROUND = DrawOperation(type = DrawOpType.DRAW_BACKGROUND)
    }
}
