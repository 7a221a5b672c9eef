// Stand-in for Yandex MapKit's runtime, which no registry serves: only the members the app calls.
package com.yandex.runtime.any

/** Metadata items of an object, looked up by class. */
class Collection(private val items: List<Any>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> getItem(type: Class<T>): T = items.first { type.isInstance(it) } as T
}
