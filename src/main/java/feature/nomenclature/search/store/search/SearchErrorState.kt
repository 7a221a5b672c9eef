/*
 * Search failure state holding a message and an error type; toString labels it Error.
 */
package feature.nomenclature.search.store.search

import result.ErrorType

data class SearchErrorState(
    val message: String,
    val type: ErrorType
) : SearchStore.State {
    override fun toString(): String = "Error(message=$message, type=$type)"
}
