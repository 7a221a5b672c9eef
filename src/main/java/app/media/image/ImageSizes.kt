/*
 * Image sizing helpers: choosing a size resolver from the content scale, rounding a packed float
 * size and failing on unsupported image types.
 */
package app.media.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Constraints
import app.image2.ImageSizeResolver
import coil3.size.SizeResolver
import kotlin.math.roundToInt

object ImageSizes {

    val defaultConstraints: Constraints = Constraints(maxWidth = 0, maxHeight = 0)

    /** Keeps the original image size for [ContentScale.None], otherwise resolves the size from layout. */
    @Composable
    internal fun rememberSizeResolver(scale: ContentScale): SizeResolver {
        val isNone = scale == ContentScale.None

        // Keyed only on isNone, so changing between two non-None scales keeps the same resolver.
        return remember(isNone) {
            if (isNone) {
                SizeResolver.ORIGINAL
            } else {
                ImageSizeResolver()
            }
        }
    }

    /**
     * Input holds width float bits in the high half and height in the low half; e.g. 10.6f by 3.2f
     * returns 11 shifted left 32, OR 3.
     */
    fun packRoundedSize(size: Long): Long {
        val width = Float.fromBits((size shr 32).toInt()).roundToInt()
        val height = Float.fromBits((size and 0xFFFFFFFFL).toInt()).roundToInt()
        return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    }

    /**
     * Always throws, so callers never get past it.
     */
    fun throwUnsupportedImageType(type: String) {
        val hint = "If you wish to display this $type, use androidx.compose.foundation.Image."
        throw IllegalArgumentException("Unsupported type: $type. $hint")
    }
}
