/*
 * Loads the points history on the IO dispatcher through PointsHistoryFetch and maps the outcome to
 * an error or data state. It publishes that state right after a momentary loading state.
 */
package mvi.store.user.userPoints.pointsHistory

import feature.wallet.model.PointsHistory
import history.PointsHistoryFetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

class PointsHistoryLoadJob(
    private val store: PointsHistoryStoreImpl,
) {
    suspend fun run() {
        val result: ApiResult<PointsHistory> = withContext(Dispatchers.IO) {
            PointsHistoryFetch(store)()
        }
        val newState = when (result) {
            is ErrorResult -> PointsHistoryErrorState(
                result.message,
            )

            is SuccessResult -> PointsHistoryDataState(
                result.data as PointsHistory,
            )
        }
        // Loading comes first, so an equal repeated result still differs from the value just
        // before it.
        store.mutableState.update {
            PointsHistoryLoadingState
        }
        store.mutableState.update {
            newState
        }
    }
}
