/*
 * Submits a points amount on the IO dispatcher; on success it signals the client state store and
 * then reloads points.
 */
package mvi.store.cart.points

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.store.clientState.CartClearedSignal
import result.ErrorResult
import result.SuccessResult

suspend fun applyPoints(store: CartPointsStoreImpl, count: Double) {

    // load data

    val result = withContext(Dispatchers.IO) { applyPointsResult(store, count) }

    // Errors are dropped, with no state change and no effect.
    when (result) {

       is ErrorResult -> {}

        is SuccessResult -> {

            store.clientStateStore.dispatch(CartClearedSignal)

            // load new points state

            store.scope.launch {
                // This runs in store.scope, so applyPoints returns before the reload finishes.
                loadPoints(store)
            }
        }
    }
}
