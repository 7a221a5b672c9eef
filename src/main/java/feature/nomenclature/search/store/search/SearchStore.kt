/*
 * Search store contract: a mutable state flow, an intent dispatcher and marker interfaces.
 */
package feature.nomenclature.search.store.search

import kotlinx.coroutines.flow.MutableStateFlow

interface SearchStore {
    val state: MutableStateFlow<State>

    fun dispatch(intent: Intent)

    interface State

    interface Intent
}
