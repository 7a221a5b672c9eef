package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * A shadow of [color] at [alpha] behind the content: blurred by [blurRadius] and shifted by
 * [offsetX], [offsetY] (drawn with the framework paint's shadow layer).
 */
fun Modifier.coloredShadow(color: Color, alpha: Float, blurRadius: Dp, offsetX: Dp, offsetY: Dp): Modifier =
    drawBehind {
        drawIntoCanvas { canvas ->
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            frameworkPaint.color = Color.Transparent.toArgb()
            frameworkPaint.setShadowLayer(blurRadius.toPx(), offsetX.toPx(), offsetY.toPx(), color.copy(alpha = alpha).toArgb())
            canvas.drawRect(0f, 0f, size.width, size.height, paint)
        }
    }
