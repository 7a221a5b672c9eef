/*
 * Maps every store state with the component's strings and passes the result to
 * emitToSelectedTable, which replaces the parent's state.
 */
package app.table

/**
 * Collects the in-hall store state into [ElleVanComponentImpl].
 */
class InHallStoreStateCollector(
    private val component: ElleVanComponentImpl
) {
    suspend fun collect() {
        val store = component.storeLazy.value
        store.state.collect { state ->
            val uiState = state.toElleVanUiState(component.strings)
            component.emitToSelectedTable(uiState)
        }
    }
}
