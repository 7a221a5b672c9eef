/*
 * Bundles a loader, a request and an equality delegate, so that two inputs compare requests by the
 * delegate's rule instead of the request's own equality.
 */
package app.image2

import coil3.ImageLoader
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.request.ImageRequest

/**
 * A class that holds all the state required to construct a new [ImageRequest].
 */
data class ImageRequestInput(
    val imageLoader: ImageLoader,
    val request: ImageRequest,
    val modelEqualityDelegate: AsyncImageModelEqualityDelegate,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Both sides must hold equal delegates, and only then is this side's delegate used to
        // compare the two requests.
        return other is ImageRequestInput &&
            imageLoader == other.imageLoader &&
            modelEqualityDelegate == other.modelEqualityDelegate &&
            modelEqualityDelegate.equals(request, other.request)
    }

    override fun hashCode(): Int {
        var result = imageLoader.hashCode()
        result = 31 * result + modelEqualityDelegate.hashCode()
        // Hashing the request through the delegate keeps hashCode in step with equals.
        result = 31 * result + modelEqualityDelegate.hashCode(request)
        return result
    }

    override fun toString(): String {
        return "Input(imageLoader=$imageLoader, request=$request, modelEqualityDelegate=$modelEqualityDelegate)"
    }
}
