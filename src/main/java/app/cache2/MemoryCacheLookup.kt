/*
 * Decides whether a memory cache entry can serve an image request, and builds the key used for
 * that lookup. buildCacheKey asks the registered keyers for a string key, then adds the requested
 * size to the extras when transformations are present. readFromCache later treats that size marker
 * as a demand for an exact size match. Without the marker, readFromCache compares the cached
 * image's dimensions with the target size and scale mode, and rejects entries that fail the
 * request's precision rule.
 */
package app.cache2

import android.graphics.Bitmap
import app.coil.viewsize.PrecisionMode
import app.coil.viewsize.Pixels
import app.coil.viewsize.ScaleMode
import app.coil.viewsize.Size
import app.imageloader.BitmapImage
import app.imageloader.EmptyRequestListener
import app.imageloader.ImageLoaderImpl
import app.imageloader.get
import coil3.key.Keyer
import imagerequest.ImageRequest
import imagerequest.ImageRequestKeys
import imagerequest.Options
import kotlin.math.abs
import kotlin.math.min
import requestvalidation.SavedStateRegistry

class MemoryCacheLookup(val components: ImageLoaderImpl, savedStateRegistry: SavedStateRegistry?) {

    fun readFromCache(
        request: ImageRequest,
        key: CacheKey,
        size: Size,
        scale: ScaleMode
    ) : CacheValue? {
        // A request with memory reads disabled never gets a hit, whatever the cache holds.
        if (!request.memoryCachePolicy.readEnabled) return null
        val cacheValue = components.memoryCache()?.get(key)
        if (cacheValue != null) {
            val image = cacheValue.image
            // Only bitmap images are checked against the request's config, and a bitmap with a
            // null config is treated as ARGB_8888. Non-bitmap images pass this check.
            val isImageValid = (image as? BitmapImage)?.let {
                SavedStateRegistry.isConfigValid(request, it.bitmap.config ?: Bitmap.Config.ARGB_8888)
            } ?: true
            if (isImageValid) {
                // Keys built with transformations carry the size string. Such entries match only
                // when the target size renders to the same string, and no scaling tolerance
                // applies.
                val cacheSize = key.metadata["coil#size"] as String?
                if (cacheSize != null) return if (cacheSize == size.toString()) cacheValue else null
                val isSampled = cacheValue.metadata["coil#is_sampled"] as? Boolean ?: false

                // Check if this cached image is the best quality for the target size.
                val precision = request.precision
                // Dimension checks run for sampled images, or for a known target size when
                // precision is not INEXACT. Otherwise any valid entry is returned as is.
                if (isSampled || (size != Size.ZERO && precision != PrecisionMode.INEXACT)) {
                    val width = image.width
                    val height = image.height
                    // The request's stored size caps the target on each axis, and a non-pixel
                    // dimension counts as unbounded (Int.MAX_VALUE).
                    val cachedSize: Size =
                        if (image is BitmapImage) request[ImageRequestKeys.size] else Size.ZERO
                    val dstWidth = if (size.width is Pixels) (size.width as Pixels).px else Int.MAX_VALUE
                    val requestedWidth = min(dstWidth, if (cachedSize.width is Pixels) (cachedSize.width as Pixels).px else Int.MAX_VALUE)
                    val dstHeight = if (size.height is Pixels) (size.height as Pixels).px else Int.MAX_VALUE
                    val requestedHeight = min(dstHeight, if (cachedSize.height is Pixels) (cachedSize.height as Pixels).px else Int.MAX_VALUE)
                    val widthPercent = requestedWidth / width.toDouble()
                    val heightPercent = requestedHeight / height.toDouble()
                    // If either axis is unbounded, FIT is forced, so the smaller ratio, which
                    // comes from the bounded axis, decides.
                    val scaleToUse = if (requestedWidth == Int.MAX_VALUE || requestedHeight == Int.MAX_VALUE) ScaleMode.FIT else scale
                    // Example: a cached 200x100 image with a requested 100x100 gives ratios 0.5
                    // and 1.0. FIT takes 0.5 with a 100 pixel difference, so EXACT rejects the
                    // entry and INEXACT keeps it.
                    val (scalePercent: Double, pixelDiff: Int) = when (scaleToUse) {
                        ScaleMode.FIT -> {
                            if (widthPercent < heightPercent) {
                                widthPercent to abs(requestedWidth - width)
                            } else {
                                heightPercent to abs(requestedHeight - height)
                            }
                        }
                        ScaleMode.FILL -> {
                            if (widthPercent > heightPercent) {
                                widthPercent to abs(requestedWidth - width)
                            } else {
                                heightPercent to abs(requestedHeight - height)
                            }
                        }
                    }

                    // Differences of a single pixel are tolerated.
                    if (pixelDiff > 1) {
                        when (precision) {
                            PrecisionMode.EXACT -> if (scalePercent != 1.0) return null
                            // INEXACT accepts images at least as large as needed (ratio at most
                            // 1.0) and rejects ones that would need upscaling.
                            PrecisionMode.INEXACT -> if (scalePercent > 1.0) return null
                        }
                    }
                }
                return cacheValue
            }
        }

        return null
    }

    /**
     * Returns null when no keyer yields a key. The first keyer whose registered type accepts the
     * data and returns a key wins.
     */
    fun buildCacheKey (
        request: ImageRequest,
        data: Any,
        options: Options,
        listener: EmptyRequestListener
    ) : CacheKey? {
        val extras: Map<String, Any> = request.extras

        // Check for a registered `Keyer` that can provide a key.
        val keyerKey = components.registry.keyers.firstNotNullOfOrNull { (keyer, type) ->
            @Suppress("UNCHECKED_CAST")
            if (type.isInstance(data)) (keyer as Keyer<Any>).key(data, options) else null
        } ?: return null

        // Prefer keying by size if we're applying transformations.
        val transformations = request[ImageRequestKeys.transformations]
        // With transformations, the size string is added under coil#size to a mutable copy of the
        // extras. This is the marker that readFromCache requires to match exactly.
        return if (transformations.isNotEmpty()) {
            val extrasWithSize: MutableMap<String, Any> = extras.toMutableMap()
            extrasWithSize["coil#size"] = options.size.toString()
            CacheKey(keyerKey, extrasWithSize)
        } else {
            CacheKey(keyerKey, extras)
        }
    }
}
