// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. In
// place of the geocoder it searches a small in-memory list of toponyms (Toponyms).
package com.yandex.mapkit.search

import com.yandex.mapkit.SpannableString
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.runtime.Error

class SuggestSession internal constructor() {
    /** Drops the pending request. */
    fun reset() {}

    /**
     * Answered at once with the geo toponyms matching [text]; a house is searched on pick, a
     * street or place substitutes its text to type on.
     */
    fun suggest(text: String, window: BoundingBox, suggestOptions: SuggestOptions, suggestListener: SuggestListener) {
        val found = if (suggestOptions.suggestTypes == SuggestType.UNSPECIFIED.value ||
            suggestOptions.suggestTypes and SuggestType.GEO.value != 0
        ) {
            Toponyms.suggest(text, window, suggestOptions.strictBounds)
        } else {
            emptyList()
        }
        suggestListener.onResponse(SuggestResponse(found.map { toponym ->
            val names = toponym.components.map { it.getName() }
            SuggestItem(
                title = SpannableString(names.drop(3).joinToString(" ").ifEmpty { names.last() }),
                subtitle = SpannableString(names.take(3).joinToString(", ")),
                distance = null,
                searchText = toponym.text,
                uri = toponym.uri,
                displayText = toponym.text + if (toponym.isHouse) "" else " ",
                center = toponym.point,
                action = if (toponym.isHouse) SuggestItem.Action.SEARCH else SuggestItem.Action.SUBSTITUTE,
            )
        }))
    }

    interface SuggestListener {
        fun onResponse(response: SuggestResponse)
        fun onError(error: Error)
    }
}
