/*
 * Holds the suggestions, query text, loading flag and empty-result flag that the search screen
 * shows.
 */
package app.search

/**
 * Data state of the search screen
 */
data class SearchState(
    val suggests: List<Any?>,
    val searchText: String,
    val loading: Boolean,
    val showEmptyResultError: Boolean
) : SearchUiState() {
    /**
     * This prints as Data(...), matching ErrorState's Error(...) form.
     */
    override fun toString(): String =
        "Data(suggests=$suggests, searchText=$searchText, loading=$loading, showEmptyResultError=$showEmptyResultError)"
}
