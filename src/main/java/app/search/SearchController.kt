package app.search

import app.geo.SuggestRepository
import com.arkivanov.decompose.value.MutableValue
import kotlinx.coroutines.flow.MutableStateFlow
import maps.model.BoundingBox

/**
 * Address search of a screen: the typed text goes into [searchTextFlow]; each request asks
 * [suggestRepository] for "[prefix] text" within [boundingBox] and appends its outcome to
 * [effects] while [state] holds search data.
 */
class SearchController(
    val suggestRepository: SuggestRepository?,
    val prefix: String,
    val boundingBox: BoundingBox,
    initialState: SearchUiState,
) {
    val searchTextFlow = MutableStateFlow("")

    val state = MutableValue(initialState)

    val effects = MutableValue<List<SearchEffect>>(emptyList())
}
