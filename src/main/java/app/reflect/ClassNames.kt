/*
 * Caches each Kotlin class's Java binary name in a concurrent map, so repeated lookups skip
 * reflection.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNames {
    private val cache = ConcurrentHashMap<KClass<*>, String>()

    fun KClass<*>.getJavaName(): String {
        var name = cache[this]
        if (name == null) {
            name = java.name
            cache[this] = name
        }
        return name
    }
}
