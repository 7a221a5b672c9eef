/*
 * Sets how the receipt is sent and who receives it. The current order data is copied with only
 * these two fields changed and then saved. On success the store refreshes, and on failure the
 * message is printed.
 */
package mvi.store.clientState

import order.ReceiptSendType
import result.ErrorResult
import result.SuccessResult

class UpdateStateOrderDataAction(
    private val store: ClientStateStoreImpl,
    private val addressData: ReceiptSendType,
    private val receiptAddress: String
) {
    suspend operator fun invoke() {
        val response = store.repository.saveOrderData(
            store.state.value.data.clientState.stateOrderData.copy(
                receiptSendType = addressData,
                receiptRecipient = receiptAddress
            )
        )
        when (response) {
            is ErrorResult -> println("stateOrderData error: ${response.message}")
            is SuccessResult<*> -> store.refreshState()
        }
    }
}
