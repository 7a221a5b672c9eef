// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. No
// geocoder stands behind it: every search and suggest request is answered with no results.
package com.yandex.mapkit.search

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.runtime.Error

class SuggestSession internal constructor() {
    /** Drops the pending request. */
    fun reset() {}

    /** Answered at once, with no suggestions. */
    fun suggest(text: String, window: BoundingBox, suggestOptions: SuggestOptions, suggestListener: SuggestListener) {
        suggestListener.onResponse(SuggestResponse(emptyList()))
    }

    interface SuggestListener {
        fun onResponse(response: SuggestResponse)
        fun onError(error: Error)
    }
}
