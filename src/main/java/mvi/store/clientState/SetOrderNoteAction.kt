package mvi.store.clientState

import result.ErrorResult
import result.SuccessResult

class SetOrderNoteAction(
    private val store: ClientStateStoreImpl,
    private val note: String
) {
    /**
     * Replaces only the cash change field of the current order data; the comment stays the customer's.
     */
    suspend operator fun invoke() {
        val response = store.repository.saveOrderData(
            store.state.value.data.clientState.stateOrderData.copy(
                change = note
            )
        )
        when (response) {
            is ErrorResult -> println("stateOrderData error: ${response.message}")
            is SuccessResult<*> -> store.refreshState()
        }
    }
}
