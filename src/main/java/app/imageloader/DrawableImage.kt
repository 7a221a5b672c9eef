/*
 * Wraps a Drawable as a non-shareable coil3 Image. Drawing and dimensions go to the drawable, and
 * the byte size is estimated unless the drawable supplies its own.
 */
package app.imageloader

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import app.imageloader.util.height
import app.imageloader.util.width
import coil3.DrawableImage.SizeProvider
import coil3.Image

internal class DrawableImage(
    val drawable: Drawable,
) : Image {
    /**
     * A SizeProvider reports its own size. Any other drawable is estimated at 4 bytes per pixel,
     * e.g. 20 x 10 gives 800. A negative result is clamped to 0.
     */
    override val size: Long
        get() =
            when (drawable) {
                is SizeProvider -> {
                    drawable.size
                }
                else ->
                    width *
                        4L * // ARGB has 4 bytes per pixel
                        height
            }.coerceAtLeast(0)
    override val width: Int
        get() = drawable.width
    override val height: Int
        get() = drawable.height
    override val shareable: Boolean get() = false

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    /**
     * Equality depends only on the drawable instance's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableImage) return false

        if (drawable != other.drawable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        // shareable is always false, so mixing it in keeps hashCode consistent with equals.
        result = 31 * result + shareable.hashCode()
        return result
    }

    override fun toString(): String =
        "DrawableImage(drawable=$drawable, shareable=$shareable)"
}
