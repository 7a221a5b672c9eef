/*
 * Holds a cached image together with its metadata map. Equality and hashing use both; lookup code
 * reads flags from this metadata, such as whether the image was sampled.
 */
package app.cache2

import coil3.Image
import collectionutil.copyMap

class CacheValue(
    val image: Image,
    metadata: Map<String, Any>,
) {

    val metadata: Map<String, Any> = metadata.copyMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheValue) return false
        return image == other.image &&
            metadata == other.metadata
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$metadata)"
    }
}
