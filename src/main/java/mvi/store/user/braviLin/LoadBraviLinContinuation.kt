/*
 * Fetches the list off the main thread and publishes an error or loaded state built from the
 * result.
 */
package mvi.store.user.braviLin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import zenroVio.fetchBraviLin
import result.ErrorResult
import result.SuccessResult

internal suspend fun ZenroVioImpl.loadBraviLinContinuation() {
    val newState = when (val result = withContext(Dispatchers.IO) {
        fetchBraviLin()
    }) {
        is ErrorResult -> BraviLinErrorState(result.message)
        is SuccessResult -> BraviLinLoadedState(result.data)
    }
    // Passes through idle before the result, so the flow always ends on the result.
    state.update { BraviLinIdleState }
    state.update { newState }
}
