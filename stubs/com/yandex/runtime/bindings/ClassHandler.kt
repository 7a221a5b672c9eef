// Stand-in for Yandex MapKit's runtime bindings, which no registry serves: only the members the app
// calls. It names the class whose values an archive reads or writes.
package com.yandex.runtime.bindings

class ClassHandler<T>(val type: Class<T>) : ArchivingHandler<T>
