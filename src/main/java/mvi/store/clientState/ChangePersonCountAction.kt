/*
 * Saves a new person count by copying the current order data with only personCount replaced. On
 * success the store reloads its state. On error the message is printed and the state is left as it
 * was.
 */
package mvi.store.clientState

import feature.clientstate.domain.repository.ClientStateRepository
import result.ErrorResult
import result.SuccessResult

class ChangePersonCountAction(
    private val store: ClientStateStoreImpl,
    private val personCount: Int
) {
    suspend operator fun invoke() {
        val repository: ClientStateRepository = store.repository
        val response = repository.saveOrderData(
            store.state.value.data.clientState.stateOrderData.copy(
                personCount = personCount
            )
        )
        when (response) {
            is ErrorResult -> println("change person count error: ${response.message}")
            is SuccessResult<*> -> store.refreshState()
        }
    }
}
