package mvi.store.clientState

import app.cart4.StateOrderData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import result.ErrorResult
import result.SuccessResult

/**
 * Sends the captured order data (the new order time) and reports the outcome as an effect.
 */
class LoadClientStateContinuation(
    private val store: ClientStateStoreImpl,
    private val orderData: Ref.ObjectRef<StateOrderData>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The send result is not stored here; success only reloads the state before the effect.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the order data held in the ref at call time, not at construction.
        when (val result = store.repository.saveOrderData(orderData.element)) {
            is ErrorResult -> store.effects.emit(ChangeDeliveryTimeError(result.message))
            is SuccessResult<*> -> {
                store.refreshState()
                store.effects.emit(DeliveryTimeChanged)
            }
        }
    }
}
