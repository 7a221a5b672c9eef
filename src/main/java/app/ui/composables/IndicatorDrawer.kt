/*
 * Paints the tab-row selection highlight as a DrawScope callback. It draws a rounded rectangle
 * placed by two animated State values and sized by a mutable size State, all read at draw time.
 */
package app.ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/** Draws the rounded indicator behind the selected tab. */
class IndicatorDrawer(
    private val selectedIndex: Int?,
    private val color: Color,
    private val cornerRadius: Float,
    private val startOffsetX: State<Float>,
    private val endOffsetX: State<Float>,
    private val size: MutableState<IntSize>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // Nothing is drawn when no tab is selected.
        if (selectedIndex != null)
            // endOffsetX is used as the y coordinate, and TabRow passes its vertical animation
            // there.
            drawScope.drawRoundRect(
                color = color,
                topLeft = Offset(startOffsetX.value, endOffsetX.value),
                size = size.value.toSize(),
                cornerRadius = CornerRadius(cornerRadius)
            )
    }
}
