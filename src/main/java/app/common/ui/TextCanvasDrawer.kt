/*
 * Draw callback that fills the whole canvas with a solid color and then draws the given text
 * centered on top. Because the class implements (DrawScope) -> Unit, an instance can be passed
 * directly as a Canvas onDraw lambda.
 */
package app.common.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

class TextCanvasDrawer(
    val color: Color,
    val textMeasurer: TextMeasurer,
    val text: String,
    val textStyle: TextStyle
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val size = drawScope.size
        drawScope.drawRect(color = color, size = Size(size.width, size.height))

        // Measurement runs on every draw call. Text larger than the canvas gets a negative offset,
        // e.g. 40 px of text in a 30 px canvas starts at -5, spilling evenly on both sides.
        val textLayoutResult = textMeasurer.measure(text = text, style = textStyle)
        val textSize = textLayoutResult.size

        // Center the measured text inside the canvas
        val textOffset = Offset(
            x = (size.width - textSize.width) / 2,
            y = (size.height - textSize.height) / 2
        )

        drawScope.drawText(textLayoutResult, topLeft = textOffset)
    }
}
