package arora.multiplatform.components.application.cabinet.components.ranks

import data.store.StateHolder

/**
 * Ranks screen: its own state flow plus a details child slot exposed as uiState.
 */
interface UserRanksComponent {
    val stateFlow: StateHolder<*>

    fun refresh()

    /**
     * Closed set of screen states: loading, data or error.
     */
    sealed interface Model

    fun loadRanks()

    val uiState : StateHolder<*>

    fun onDismiss()
}
