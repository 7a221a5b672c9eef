/*
 * Identifies a memory cache entry by a string plus a metadata map, with equality and hashing built
 * from both, so two keys match only when the string and the metadata are equal.
 */
package app.cache2

import collectionutil.copyMap

class CacheKey(
    val key: String,
    metadata: Map<String, Any>,
) {

    val metadata: Map<String, Any> = metadata.copyMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return key == other.key && metadata == other.metadata
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$metadata)"
    }
}
