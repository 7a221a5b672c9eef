package app.userpoints

import mvi.store.user.userPoints.UserPointsCabinetEffectCollector
import mvi.store.user.userPoints.UserPointsStoreImpl

/**
 * Feeds each effect from the cabinet store into an effect collector built on the same points
 * store, suspending until the flow ends or is cancelled.
 */
class UserPointsFlowCollector(
    private val store: UserPointsStoreImpl
) {
    suspend fun collect() {
        store.cabinetStore.getEffects().collect(UserPointsCabinetEffectCollector(store))
    }
}
