/*
 * Refreshes the user's points on the IO dispatcher through UserPointsRefresher and converts the
 * result to an error or data state. It publishes that state to the store immediately after a
 * loading state.
 */
package mvi.store.user.userPoints

import feature.wallet.model.UserPoints
import app.userpoints.UserPointsRefresher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

class UserPointsLoadJob(
    private val store: UserPointsStoreImpl,
) {
    suspend fun run() {
        val result: ApiResult<UserPoints> = withContext(Dispatchers.IO) {
            UserPointsRefresher(store).refresh()
        }
        val newState = when (result) {
            is ErrorResult -> UserPointsErrorState(
                code = result.code,
                message = result.message,
            )

            is SuccessResult -> UserPointsData(
                (result.data as UserPoints).balance,
            )
        }
        // Loading is written after the fetch, not before it, so it appears only between these two
        // updates.
        store.mutableState.update {
            LoadingState.INSTANCE
        }
        store.mutableState.update {
            newState
        }
    }
}
