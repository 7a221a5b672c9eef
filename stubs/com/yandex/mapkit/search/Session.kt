// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. No
// geocoder stands behind it: every search and suggest request is answered with no results.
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
