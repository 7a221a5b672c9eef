/*
 * Reloads cart points. It publishes PointsLoading, fetches on the IO dispatcher, then replaces the
 * state with either PointsErrorState carrying the message or CartPointsData built from the result.
 */
package mvi.store.cart.points

import feature.wallet.model.PartialPay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

suspend fun loadPoints(store: CartPointsStoreImpl) {

    // load data

    store.mutableState.update { PointsLoading }
    val result = withContext(Dispatchers.IO) { loadPointsResult(store) }

    // transform data

    val newState = when (result) {

        is ErrorResult -> PointsErrorState(result.message)

        is SuccessResult -> {
            // The success payload is expected to be PartialPay, and its five fields map
            // positionally onto CartPointsData.
            val data = result.data as PartialPay
            CartPointsData(
                data.partialPayEnabled,
                data.maxBoundary,
                data.partialPayAllowed,
                data.balanceInitialized,
                data.totalPoints
            )
        }
    }

    // store new state

    store.mutableState.update { newState }
}
