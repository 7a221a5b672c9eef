/*
 * Keeps header values by name as mutable lists, either starting empty or copied from a
 * CacheHeaders map.
 */
package app.arrays

import http.CacheHeaders

internal class HeaderCache private constructor(val cache: MutableMap<String, MutableList<String>>) {
    /**
     * Access order is true, so each read moves that entry to the end.
     */
    constructor() : this(LinkedHashMap(0, 0.75f, true))

    fun setCacheControl(value: String) {
        cache["Cache-Control".lowercase()] = mutableListOf(value)
    }

    constructor(headers: CacheHeaders) : this(
        headers.values.mapValuesTo(mutableMapOf()) {
            it.value.toMutableList()
        }
    )
}
