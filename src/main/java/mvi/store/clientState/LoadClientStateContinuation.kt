package mvi.store.clientState

import app.cart4.StateOrderData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import result.ErrorResult
import result.SuccessResult

/**
 * Loads the client state for the captured order data and reports the outcome as an effect.
 */
class LoadClientStateContinuation(
    private val store: ClientStateStoreImpl,
    private val orderData: Ref.ObjectRef<StateOrderData>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The load result is not stored here; success only triggers onClientStateLoaded before the
     * effect.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the order data held in the ref at call time, not at construction.
        when (val result = store.repository.loadClientState(orderData.element)) {
            is ErrorResult -> store.effectFlow.emit(ShowErrorEffect(result.message))
            is SuccessResult -> {
                // The store is updated before SuccessEffect is emitted, so collectors see the new
                // state.
                store.onClientStateLoaded()
                store.effectFlow.emit(SuccessEffect)
            }
        }
    }
}
