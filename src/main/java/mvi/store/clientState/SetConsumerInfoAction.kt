/*
 * Writes the consumer's name, email and phone into a copy of the current order data and saves it.
 * Every other order field keeps its current value. On success the store refreshes, and on error
 * only a message is printed.
 */
package mvi.store.clientState

import result.ErrorResult
import result.SuccessResult

class SetConsumerInfoAction(
    private val store: ClientStateStoreImpl,
    private val consumerInfo: UpdateConsumerInfo
) {
    suspend operator fun invoke() {
        val response = store.repository.saveOrderData(
            store.state.value.data.clientState.stateOrderData.copy(
                name = consumerInfo.name,
                email = consumerInfo.email,
                phone = consumerInfo.phone
            )
        )
        when (response) {
            is ErrorResult -> println("setConsumerInfo error: ${response.message}")
            is SuccessResult<*> -> store.refreshState()
        }
    }
}
