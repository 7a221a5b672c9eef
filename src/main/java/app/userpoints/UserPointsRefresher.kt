package app.userpoints

import mvi.store.user.userPoints.UserPointsStoreImpl

/**
 * refresh suspends on the repository's addUserPoints and returns its result unchanged.
 */
class UserPointsRefresher(
    private val store: UserPointsStoreImpl
) {
    suspend fun refresh() = store.repository.addUserPoints()
}
