/*
 * Filters store contract: a mutable state flow, reset, and marker interfaces.
 */
package feature.nomenclature.search.store.filters

import kotlinx.coroutines.flow.MutableStateFlow

interface AvailableFiltersStore {
    val state: MutableStateFlow<State>

    fun reset()

    interface State

    interface Intent
}
