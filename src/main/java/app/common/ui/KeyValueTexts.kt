/*
 * Renders a key-value string as two square canvas tiles with a colon text between them.
 * showKeyValue splits the input on the colon and passes each half to showText. showText remembers
 * a TextCanvasDrawer, which fills the tile with the given color and centers the text on it in the
 * medium-weight body style.
 */
package app.common.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.contentTextColor

@Composable
fun showText(
    value: String,
    size: Dp = 32.dp,
    color: Color,
) {
    val textMeasurer = rememberTextMeasurer()
    val textStyle = MaterialTheme.typography.bodyLarge.copy(
        color = MaterialTheme.colorScheme.contentTextColor(),
        fontWeight = FontWeight.Medium
    )
    Canvas(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(8.dp)),
        onDraw = remember(color, textMeasurer, value, textStyle) {
            // The drawer is rebuilt only when color, measurer, value or style changes; otherwise
            // the same draw lambda is kept across recompositions.
            TextCanvasDrawer(
                color,
                textMeasurer,
                value,
                textStyle
            )
        }
    )
}

@Composable
fun showKeyValue(
    modifier: Modifier = Modifier,
    value: String,
    color: Color = MaterialTheme.colorScheme.surface,
) {
    val split = value.split(":")
    // Only input with exactly one colon is drawn: "12:30" gives ["12", "30"], while "1:2:3" (three
    // parts) or "12" (one part) return before anything is emitted.
    if (split.size != 2) {
        return
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the color is passed, so both tiles take the 32 dp default size.
        showText(split[0], color = color)
        Text(
            ":",
            Modifier.padding(horizontal = 2.dp),
            color = MaterialTheme.colorScheme.contentTextColor(),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
        )
        showText(split[1], color = color)
    }
}
