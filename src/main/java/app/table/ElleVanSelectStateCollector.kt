/*
 * Maps every store state to a UI state using the component's strings. The result replaces the
 * component's whole state. collect suspends while the flow is being collected.
 */
package app.table

/**
 * Collects the in-hall store state into [ElleVanSelectComponentImpl].
 */
class ElleVanSelectStateCollector(
    private val component: ElleVanSelectComponentImpl
) {
    suspend fun collect() {
        val store = component.storeLazy.value
        store.state.collect { state ->
            val uiState = state.toElleVanSelectUiState(component.strings)
            component.emitToTableOptions(uiState)
        }
    }
}
