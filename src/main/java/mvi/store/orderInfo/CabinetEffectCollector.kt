/*
 * Turns cabinet address effects into order-details state. A request saves the order info in the
 * store's scope and publishes the result. A dismissal cancels that save and empties the state. It
 * writes the store's internal mutableState directly and ignores every other cabinet effect.
 */
package mvi.store.orderInfo

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.user.cabinet.CabinetAddressDismissed
import mvi.store.user.cabinet.CabinetAddressRequested
import mvi.store.user.cabinet.CabinetStore
import result.ErrorResult
import result.SuccessResult

internal class CabinetEffectCollector(
    private val store: OrderDetailsStoreImpl
) : FlowCollector<CabinetStore.Effect> {
    /**
     * Holds the most recently started save, so that a dismissal can cancel it.
     */
    private var saveJob: Job? = null
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            CabinetAddressRequested -> saveJob = store.scope.launch {
                when (val res = store.repository.saveOrderInfo()) {
                    is ErrorResult -> store.mutableState.update { ErrorState(res.message) }
                    is SuccessResult -> store.mutableState.update {
                        OrderDetailsData(
                            res.data,
                            store.formatOrderTime(res.data.created)
                        )
                    }
                }
            }

            CabinetAddressDismissed -> {
                // Cancelling before the reset stops a running save from publishing its result
                // after the state is emptied.
                saveJob?.cancel()
                store.mutableState.value = OrderDetailsEmpty
            }

            else -> Unit
        }
    }
}
