// Stand-in for Yandex MapKit's runtime bindings, which no registry serves: only the members the app
// calls. An archive reads or writes a list of values, each through the handler given.
package com.yandex.runtime.bindings

interface Archive {
    fun <T> add(list: List<T>?, optional: Boolean, handler: ArchivingHandler<T>): List<T>?
}
