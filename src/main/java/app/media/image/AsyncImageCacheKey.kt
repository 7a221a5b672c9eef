/*
 * Key for image requests: two keys match when their equality delegates and loaders are equal and
 * the delegate judges the models equal. hashCode folds the same three parts with factor 31, so
 * equal keys hash alike.
 */
package app.media.image

import coil3.ImageLoader
import coil3.compose.AsyncImageModelEqualityDelegate

internal class AsyncImageCacheKey(
    val model: Any,
    val equalityDelegate: AsyncImageModelEqualityDelegate,
    val imageLoader: ImageLoader
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AsyncImageCacheKey) return false
        return equalityDelegate == other.equalityDelegate &&
            equalityDelegate.equals(model, other.model) &&
            imageLoader == other.imageLoader
    }

    override fun hashCode(): Int {
        var result = equalityDelegate.hashCode()
        result = 31 * result + equalityDelegate.hashCode(model)
        result = 31 * result + imageLoader.hashCode()
        return result
    }
}
