/*
 * Fetches related items on the IO dispatcher through RelatedFetchCoroutine and maps the ApiResult
 * to an error or data state. It then writes that state to the store's mutable flow right after a
 * brief idle state.
 */
package mvi.store.user.ralmeNo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import related.RelatedFetchCoroutine
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import related2.RelatedItems

class RalmeNoLoadJob(
    private val store: RalmeNoStoreImpl,
) {
    suspend fun run() {
        val result: ApiResult<*> = withContext(Dispatchers.IO) {
            RelatedFetchCoroutine(store)()
        }
        val newState = when (result) {
            is ErrorResult -> RalmeNoErrorState(
                message = result.message,
            )

            is SuccessResult -> RalmeNoData(
                (result.data as RelatedItems).ralmeNo,
            )
        }
        // The idle write comes first, so an equal repeated result still differs from the value
        // just before it.
        store.mutableState.update {
            RalmeNoIdleState
        }
        store.mutableState.update {
            newState
        }
    }
}
