package app.search

import addresses.AddressSuggestsState
import addresses.SuggestsLoaded
import addresses.SuggestsLoading
import addresses.SuggestsUnavailable

/**
 * The suggestions screen's state from the search's outcomes so far ([SearchController.effects],
 * read in order). Only the request for the query the screen opened with (the editor's street)
 * shows the loading animation (a choice: the animation takes the field's place, so requests for
 * typed text keep the field and the last list); an answer's data or a cleared list is what is
 * listed; a failed request, or one that found nothing for a query long enough to be sent, is an
 * error.
 */
fun SearchComponent.toSuggestsState(effects: List<SearchEffect>): AddressSuggestsState {
    val opened = controller.state.value as? SearchState
    if (controller.suggestRepository == null || opened == null) return SuggestsUnavailable
    val query = controller.searchTextFlow.value
    val answers = effects.filter { it != SearchEffect.Loading }
    if (answers.isEmpty() && effects.isNotEmpty() && opened.searchText.isNotEmpty()) return SuggestsLoading
    return when (val last = answers.lastOrNull()) {
        is SearchEffect.Data -> SuggestsLoaded(query, last.suggests.orEmpty(), hasError = last.suggests.isNullOrEmpty())
        // The list found before the failure stays.
        is SearchEffect.Error -> SuggestsLoaded(
            query,
            (answers.lastOrNull { it is SearchEffect.Data } as SearchEffect.Data?)?.suggests.orEmpty(),
            hasError = true,
        )
        else -> SuggestsLoaded(query, emptyList(), hasError = false)
    }
}
