package collectionutil

/**
 * A read-only copy of the map, so later changes to the source map don't reach the copy.
 */
fun <K, V> Map<K, V>.copyMap(): Map<K, V> = toMap()
