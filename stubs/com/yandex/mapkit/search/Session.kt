// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. In
// place of the geocoder it searches a small in-memory list of toponyms (Toponyms).
package com.yandex.mapkit.search

import com.yandex.runtime.Error

/** A search request; cancel drops it. */
class Session internal constructor() {
    var isCancelled: Boolean = false
        private set

    fun cancel() {
        isCancelled = true
    }

    interface SearchListener {
        fun onSearchResponse(response: Response)
        fun onSearchError(error: Error)
    }
}
