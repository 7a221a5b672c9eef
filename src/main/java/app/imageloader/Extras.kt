/*
 * Wraps an arbitrary key-value map, and EMPTY holds an empty immutable map.
 */
package app.imageloader

import app.util.toImmutableMap

data class Extras(
    val data: Map<Any, Any>,
) {
    companion object {
        val EMPTY = Extras(LinkedHashMap<Any, Any>().toImmutableMap())
    }
}
