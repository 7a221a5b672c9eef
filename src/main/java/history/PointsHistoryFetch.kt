package history

import mvi.store.user.userPoints.pointsHistory.PointsHistoryStoreImpl

/** The history request of the points history store, made through its repository. */
class PointsHistoryFetch(
    private val store: PointsHistoryStoreImpl,
) {
    suspend operator fun invoke() = store.repository.getPointsHistory()
}
