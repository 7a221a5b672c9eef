/*
 * Routes cabinet store effects to the points history store. An address request starts a refresh, a
 * dismissal puts the state back to loading, and other effects do nothing.
 */
package mvi.store.user.userPoints.pointsHistory

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetAddressDismissed
import mvi.store.user.cabinet.CabinetAddressRequested
import mvi.store.user.cabinet.CabinetStore

class PointsHistoryEffectCollector(
    private val store: PointsHistoryStoreImpl,
) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            CabinetAddressRequested -> {
                store.refresh()
            }

            CabinetAddressDismissed -> {
                // This assigns the state directly instead of calling refresh, so no load starts
                // after a dismissal.
                store.mutableState.value = PointsHistoryLoadingState
            }

            else -> {}
        }
    }
}
