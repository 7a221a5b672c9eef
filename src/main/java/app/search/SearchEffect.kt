package app.search

import maps.model.SuggestItem

/**
 * What an address search request gives the screen: progress, the suggestions found (null without
 * a suggest repository), the request's failure, or a cleared list for a query too short to send.
 */
sealed class SearchEffect {
    data object Loading : SearchEffect()

    data class Data(val suggests: List<SuggestItem>?) : SearchEffect()

    data class Error(val error: Throwable) : SearchEffect()

    data object Clear : SearchEffect()
}
