package app.search

import addresses.AddressSuggestsState
import addresses.SuggestsLoaded
import addresses.SuggestsLoading
import addresses.SuggestsUnavailable

/**
 * The suggestions screen's state from the search's outcomes so far ([SearchController.effects],
 * read in order): a request under way is loading; its data or a cleared list is what is listed;
 * a failed request, or one that found nothing for a query long enough to be sent, is an error.
 */
fun SearchComponent.toSuggestsState(effects: List<SearchEffect>): AddressSuggestsState {
    if (controller.suggestRepository == null || controller.state.value !is SearchState) return SuggestsUnavailable
    val query = controller.searchTextFlow.value
    return when (val last = effects.lastOrNull()) {
        SearchEffect.Loading -> SuggestsLoading
        is SearchEffect.Data -> SuggestsLoaded(query, last.suggests.orEmpty(), hasError = last.suggests.isNullOrEmpty())
        // The list found before the failure stays.
        is SearchEffect.Error -> SuggestsLoaded(
            query,
            (effects.lastOrNull { it is SearchEffect.Data } as SearchEffect.Data?)?.suggests.orEmpty(),
            hasError = true,
        )
        SearchEffect.Clear, null -> SuggestsLoaded(query, emptyList(), hasError = false)
    }
}
