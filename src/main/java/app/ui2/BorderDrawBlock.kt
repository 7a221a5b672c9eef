/*
 * Draws the wrapped content first and then paints a rounded border or fill over it, as a draw
 * block that Compose can call with a ContentDrawScope. The constructor fixes every input, so one
 * instance repeats the same drawing on each call. invoke takes one of three paths: a full fill, a
 * ring left by clipping out an inner rectangle, or a stroked outline.
 */
package app.ui2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect

class BorderDrawBlock(
    val fillAll: Boolean,
    val brush: SolidColor,
    val color: CornerRadius,
    val strokeThreshold: Float,
    val strokeInset: Float,
    val topLeft: Offset,
    val size: Size,
    val colorFilter: Stroke
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Draw original content first
        scope.drawContent()

        // If the stroke covers everything, just fill the whole shape
        if (fillAll) {
            scope.drawRoundRect(
                brush = brush,
                cornerRadius = color
            )
        } else {
            val strokeSize = color.x

            // Only the x radius of color is compared here; its y radius never picks the path.
            if (strokeSize < strokeThreshold) {
                // With a 100 by 50 scope and strokeInset 4, the clipped-out rectangle runs from
                // (4,4) to (96,46), leaving a ring 4 pixels wide.
                val width = scope.size.width - strokeInset
                val height = scope.size.height - strokeInset

                // Keep only the ring outside the inner rectangle
                scope.clipRect(
                    left = strokeInset,
                    top = strokeInset,
                    right = width,
                    bottom = height,
                    clipOp = ClipOp.Difference
                ) {
                    drawRoundRect(
                        brush = brush,
                        cornerRadius = color
                    )
                }
            } else {
                // The corner radii shrink by strokeThreshold and are floored at zero through
                // shrinkSize.
                scope.drawRoundRect(
                    brush = brush,
                    topLeft = topLeft,
                    size = size,
                    cornerRadius = CartComposables.shrinkSize(color, strokeThreshold),
                    style = colorFilter
                )
            }
        }
    }
}
