package mvi.store.order

import kotlinx.coroutines.flow.StateFlow

/**
 * Flags of the order being made that are sent with it, such as the donation choice.
 */
interface OrderStore {
    val state: StateFlow<State>

    fun accept(intent: Intent)

    data class State(
        val sendDevelopDonate: Boolean = false,
    )

    sealed interface Intent {
        data class SetSendDevelopDonate(val sendDonate: Boolean) : Intent
    }
}
