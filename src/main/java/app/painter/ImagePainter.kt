package app.painter

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.unit.LayoutDirection

/**
 * Base painter that caches alpha, color filter and layout direction and applies them again only
 * when a draw call changes them.
 */
abstract class ImagePainter {
    private var alpha: Float = DefaultAlpha
    private var colorFilter: ColorFilter? = null
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    private var usePaint: Boolean = false
    private var paint: Paint? = null

    /**
     * If [alpha] is set to other than 1.0, implementations of this method should return true
     * to avoid allocating an offscreen bitmap to draw the image.
     */
    open fun applyAlpha(alpha: Float): Boolean = false

    /**
     * If [colorFilter] is not null, implementations of this method should return true
     * to avoid allocating an offscreen bitmap to draw the image.
     */
    open fun applyColorFilter(colorFilter: ColorFilter?): Boolean = false

    /**
     * Called when LayoutDirection changes.
     */
    open fun applyLayoutDirection(layoutDirection: LayoutDirection) {}

    fun draw(
        scope: ContentDrawScope,
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // A subclass that returns true from applyAlpha handles alpha itself; otherwise alpha goes
        // through a layer Paint, which is dropped again at full opacity.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                if (alpha == DefaultAlpha) {
                    paint?.alpha = alpha
                    usePaint = paint?.colorFilter != null
                } else {
                    (paint ?: Paint().also { paint = it }).also {
                        it.alpha = alpha
                    }
                    usePaint = true
                }
            }
            // Cached even when the subclass handled it, so an unchanged value skips the apply call
            // next time.
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.colorFilter = null
                    usePaint = (paint?.alpha ?: DefaultAlpha) != DefaultAlpha
                } else {
                    (paint ?: Paint().also { paint = it }).also {
                        it.colorFilter = colorFilter
                    }
                    usePaint = true
                }
            }
            this.colorFilter = colorFilter
        }
        val layoutDirection = scope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            applyLayoutDirection(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // Shrink the drawing area to the requested size, anchored at the top left
        val right = scope.size.width - size.width
        val bottom = scope.size.height - size.height

        scope.drawContext.transform.inset(0f, 0f, right, bottom)
        try {
            // Nothing is drawn when fully transparent or when either dimension is zero or
            // negative.
            if (alpha > 0f && size.width > 0f && size.height > 0f) {
                if (usePaint) {
                    val layerRect = Rect(Offset.Zero, Size(size.width, size.height))
                    val canvas = scope.drawContext.canvas
                    val layerPaint = paint ?: Paint().also { paint = it }
                    try {
                        // The layer is bounded to the drawn size, and the Paint's alpha and filter
                        // apply when it is restored.
                        canvas.saveLayer(layerRect, layerPaint)
                        scope.run { onDraw() }
                    } finally {
                        canvas.restore()
                    }
                } else {
                    scope.run { onDraw() }
                }
            }
        } finally {
            // The negative inset undoes the one above even if onDraw throws, so later drawing in
            // this scope keeps its full area.
            scope.drawContext.transform.inset(-0f, -0f, -right, -bottom)
        }
    }

    abstract val intrinsicSize: Size

    /**
     * Subclasses of [ImagePainter] should implement how they are to be drawn within this method.
     * [ContentDrawScope] is a receiver scope of this method to allow issuing drawing commands
     */
    abstract fun ContentDrawScope.onDraw()
}
