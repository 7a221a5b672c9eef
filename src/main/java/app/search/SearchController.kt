package app.search

import app.geo.SuggestRepository
import com.arkivanov.decompose.value.MutableValue
import kotlinx.coroutines.flow.MutableStateFlow
import maps.model.BoundingBox
import maps.model.YandexMapAddress

/**
 * Address search of a screen: the typed text goes into [searchTextFlow]; each request asks
 * [suggestRepository] for "[prefix] text" within [boundingBox] and appends its outcome to
 * [effects] while [state] holds search data; the address a picked suggestion names goes to
 * [onSearchResult].
 */
class SearchController(
    val suggestRepository: SuggestRepository?,
    val prefix: String,
    val boundingBox: BoundingBox,
    initialState: SearchUiState,
    val onSearchResult: (YandexMapAddress) -> Unit,
) {
    val searchTextFlow = MutableStateFlow("")

    val state = MutableValue(initialState)

    val effects = MutableValue<List<SearchEffect>>(emptyList())
}
