package mvi.store.clientState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.order3.FulfillmentType
import result.ErrorResult
import result.SuccessResult

/**
 * Sends the client state for the given fulfillment type and reports the outcome as effects.
 */
class SubmitClientStateContinuation(
    private val store: ClientStateStoreImpl,
    private val fulfillmentType: FulfillmentType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The send runs on the IO dispatcher; handling resumes on the caller's context.
        val result = withContext(Dispatchers.IO) {
            store.repository.sendClientState(fulfillmentType)
        }
        when (result) {
            is ErrorResult -> {
                store.effectFlow.emit(ShowErrorEffect(result.message))
                // An error returns early, so ClientStateSentEffect is only emitted after success.
                return
            }
            is SuccessResult -> {
                store.handle(ClientStateSubmitted)
                store.effectFlow.emit(SuccessEffect)
            }
        }
        // Emitted last, after SuccessEffect, carrying the fulfillment type that was sent.
        store.effectFlow.emit(ClientStateSentEffect(fulfillmentType))
    }
}
