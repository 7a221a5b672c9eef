// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. In
// place of the geocoder it searches a small in-memory list of toponyms (Toponyms).
package com.yandex.mapkit.search

import com.yandex.mapkit.LocalizedValue
import com.yandex.mapkit.SpannableString
import com.yandex.mapkit.geometry.Point

class SuggestItem(
    private val title: SpannableString,
    private val subtitle: SpannableString?,
    private val distance: LocalizedValue?,
    private val searchText: String,
    private val uri: String?,
    private val displayText: String?,
    private val center: Point?,
    private val action: Action,
) {
    fun getTitle(): SpannableString = title
    fun getSubtitle(): SpannableString? = subtitle
    fun getDistance(): LocalizedValue? = distance
    fun getSearchText(): String = searchText
    fun getUri(): String? = uri
    fun getDisplayText(): String? = displayText
    fun getCenter(): Point? = center
    fun getAction(): Action = action

    enum class Action { SEARCH, SUBSTITUTE }
}
