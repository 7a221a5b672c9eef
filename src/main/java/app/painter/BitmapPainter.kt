/*
 * Draws a rectangular region of an ImageBitmap, scaled to whatever size the ImagePainter base
 * passes in. The base's draw calls applyAlpha and applyColorFilter when those values change; both
 * accept the value here, so alpha and colour filter go straight to drawImage and the base never
 * needs a paint layer for them. Intrinsic size is the source region's size.
 */
package app.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

public class BitmapPainter(
    public val image: ImageBitmap,
    public val srcOffset: IntOffset,
    public val srcSize: IntSize
) : ImagePainter() {

    private var alpha: Float = DefaultAlpha
    private var colorFilter: ColorFilter? = null
    private var filterQuality: FilterQuality = FilterQuality.Low

    private val dstSize: IntSize = srcSize

    init {
        validateSize(image, srcOffset, srcSize)
    }

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override val intrinsicSize: Size
        get() = dstSize.toSize()

    /**
     * Stretches the source region over the current draw size, rounded to whole pixels: a 99.6 by
     * 40.4 area gives a 100 by 40 destination.
     */
    override fun ContentDrawScope.onDraw() {
        drawImage(
            image,
            srcOffset,
            srcSize,
            dstSize = IntSize(Math.round(size.width), Math.round(size.height)),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    /**
     * Alpha and colour filter are left out, so painters that differ only in those compare equal;
     * hashCode uses the same four fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String =
        "BitmapPainter(image=$image, srcOffset=$srcOffset, " +
                "srcSize=$srcSize, filterQuality=$filterQuality)"
}

/**
 * Validate source offset and size against the image bounds
 */
private fun validateSize(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize) {
    require(
        srcOffset.x >= 0 &&
                srcOffset.y >= 0
    )
    // Source size must lie between zero and the image's own dimensions; for a 100 by 50 image, 100
    // by 50 is the largest size accepted.
    require(
        srcSize.width >= 0 &&
                srcSize.height >= 0 &&
                srcSize.width <= image.width &&
                srcSize.height <= image.height
    )
}
