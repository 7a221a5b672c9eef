package mvi.store.clientState

import result.ErrorResult
import result.SuccessResult

class SetOrderNoteAction(
    private val store: ClientStateStoreImpl,
    private val note: String
) {
    /**
     * Replaces only the comment field of the current order data.
     */
    suspend operator fun invoke() {
        val response = store.repository.saveOrderData(
            store.state.value.data.clientState.stateOrderData.copy(
                comment = note
            )
        )
        when (response) {
            is ErrorResult -> println("stateOrderData error: ${response.message}")
            is SuccessResult<*> -> store.refreshState()
        }
    }
}
