/*
 * Filters failure state carrying a message; toString labels it Error.
 */
package feature.nomenclature.search.store.filters

data class FiltersErrorState(
    val message: String
) : AvailableFiltersStore.State {
    override fun toString(): String = "Error(message=$message)"
}
