/*
 * Wraps a Bitmap as a coil3 Image that reports its dimensions and its memory size in bytes, and
 * draws the bitmap at the canvas origin.
 */
package app.imageloader

import android.graphics.Bitmap
import android.graphics.Canvas
import coil3.Image

internal data class BitmapImage(
    val bitmap: Bitmap,
    override val shareable: Boolean,
) : Image {
    override val size: Long
        get() {
            // Reading the size of a recycled bitmap throws IllegalStateException, with the
            // dimensions and config in the message.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }
            // allocationByteCount is tried first. If it throws, the size is pixel count times
            // bytes per pixel, e.g. a 100 x 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000.
            val allocationByteCountCompat =
                try {
                    bitmap.allocationByteCount
                } catch (e: Exception) {
                    // fallback: estimate from the pixel count and the bytes per pixel of the config
                    bitmap.width * bitmap.height *
                        when (bitmap.config) {
                            Bitmap.Config.ALPHA_8 -> 1
                            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                            Bitmap.Config.RGBA_F16 -> 8
                            else -> 4
                        }
                }
            return allocationByteCountCompat.toLong()
        }

    override val width: Int
        get() = bitmap.width

    override val height: Int
        get() = bitmap.height

    override fun draw(canvas: Canvas) {
        // No Paint is passed, and the bitmap is drawn unscaled, so only the canvas transform
        // places it.
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }
}
