/*
 * Search screen model; results default to empty and error to null, so only text and loading are
 * required.
 */
package app.search2

data class SearchState(
    val searchText: String,
    val searchResult: List<Product2> = emptyList(),
    val error: String? = null,
    val loading: Boolean
) {
    override fun toString(): String =
        "Model(searchText=$searchText, searchResult=$searchResult, error=$error, loading=$loading)"
}
