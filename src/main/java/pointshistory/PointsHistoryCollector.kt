package pointshistory

import mvi.store.user.userPoints.pointsHistory.PointsHistoryEffectCollector
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStoreImpl

class PointsHistoryCollector(
    private val store: PointsHistoryStoreImpl,
) {
    /** Suspends while collecting the cabinet effects; cancel the store scope to stop it. */
    suspend fun collect() {
        store.cabinetStore.getEffects().collect(PointsHistoryEffectCollector(store))
    }
}
