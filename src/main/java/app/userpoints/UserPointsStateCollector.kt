package app.userpoints

import mvi.store.user.userPoints.UserPointsRefreshCollector
import mvi.store.user.userPoints.UserPointsStoreImpl

/**
 * Feeds each cabinet store state into a refresh collector built on the points store, suspending
 * until the flow ends or is cancelled.
 */
class UserPointsStateCollector(
    private val store: UserPointsStoreImpl
) {
    suspend fun collect() {
        store.cabinetStore.state.collect(UserPointsRefreshCollector(store))
    }
}
