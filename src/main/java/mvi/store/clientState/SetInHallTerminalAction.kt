/*
 * Sets the in-hall table by name and number. It first switches the order type to IN_HALL when the
 * current ClientStateData has a different type. A successful setTableNumber refreshes the store,
 * and a failure is only printed.
 */
package mvi.store.clientState

import app.order3.FulfillmentType
import result.ErrorResult
import result.SuccessResult

class SetInHallTerminalAction(
    private val store: ClientStateStoreImpl,
    private val terminalName: String,
    private val terminalNumber: Int
) {
    suspend operator fun invoke() {
        val state = store.state.value
        if (state is ClientStateData && state.clientState.orderType != FulfillmentType.IN_HALL) {
            store.setOrderType(FulfillmentType.IN_HALL)
        }
        when (val terminalResponse = store.repository.setTableNumber(terminalName, terminalNumber)) {
            is ErrorResult -> println("Set inhall terminal error: ${terminalResponse.message}")
            is SuccessResult<*> -> store.refreshState()
        }
    }
}
