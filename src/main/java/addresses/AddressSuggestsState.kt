package addresses

import maps.model.SuggestItem

/** What the address suggestions screen shows. */
sealed class AddressSuggestsState

/** The typed query with the suggestions found for it; [hasError] when the search failed or found nothing. */
data class SuggestsLoaded(
    val searchText: String,
    val suggests: List<SuggestItem>,
    val hasError: Boolean,
) : AddressSuggestsState()

/** The first request for suggestions is under way. */
data object SuggestsLoading : AddressSuggestsState()

/** No search can be made: the editor has no search source, or the search screen failed. */
data object SuggestsUnavailable : AddressSuggestsState()

/** The texts of the suggestions screen: the field's label and the list's title, plain or after an error. */
data class SuggestsModel(
    val searchLabel: String,
    val title: String,
    val errorTitle: String,
)
