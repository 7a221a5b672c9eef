package mvi.store.clientState

import clientstate.update.FetchClientState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.order3.FulfillmentType
import result.ErrorResult
import result.SuccessResult

/**
 * Sends the client state for the given fulfillment type; on success the state is reloaded and the
 * menu is told to reload for the new type.
 */
class SubmitClientStateContinuation(
    private val store: ClientStateStoreImpl,
    private val fulfillmentType: FulfillmentType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The send runs on the IO dispatcher; handling resumes on the caller's context.
        val result = withContext(Dispatchers.IO) {
            FetchClientState(store, fulfillmentType).execute()
        }
        when (result) {
            is ErrorResult -> {
                println("Set order type error: ${result.message}")
                // An error returns early, so the menu is only told after success.
                return
            }
            is SuccessResult<*> -> store.refreshState()
        }
        // Emitted last, carrying the fulfillment type that was sent.
        store.effects.emit(UpdateMenuItemsAfterChangingOrderType(fulfillmentType))
    }
}
