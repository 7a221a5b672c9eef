// Stand-in for Yandex MapKit's runtime bindings, which no registry serves: only the members the app
// calls.
package com.yandex.runtime.bindings

interface ArchivingHandler<T>
