/*
 * Applies a DrawStyle to the TextPaint of the text it covers each time that text is drawn. Fill
 * only switches the paint to fill mode and leaves stroke settings as they were, while Stroke
 * copies width, miter, join, cap and path effect onto the paint.
 */
package app.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawstyle.DrawStyle
import drawstyle.Fill
import drawstyle.Stroke
import matrix.ColorFactory
import matrix.PathEffectHolder

class StrokeSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is ignored.
        paint ?: return
        when (val drawStyle = style) {
            Fill -> paint.style = Paint.Style.FILL
            is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = drawStyle.width
                paint.strokeMiter = drawStyle.miter
                val joinValue = drawStyle.join
                // Join and cap values outside the three checked ones fall back to MITER and BUTT.
                paint.strokeJoin = when {
                    ColorFactory.isJoin(joinValue, 0) -> Paint.Join.MITER
                    ColorFactory.isJoin(joinValue, 1) -> Paint.Join.ROUND
                    ColorFactory.isJoin(joinValue, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                val capValue = drawStyle.cap
                paint.strokeCap = when {
                    ColorFactory.isCap(capValue, 0) -> Paint.Cap.BUTT
                    ColorFactory.isCap(capValue, 1) -> Paint.Cap.ROUND
                    ColorFactory.isCap(capValue, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // A null path effect clears any path effect already set on the paint.
                val e = drawStyle.pathEffect
                paint.pathEffect = (e as PathEffectHolder?)?.nativePathEffect
            }
        }
    }
}
