/*
 * Reacts to cabinet store effects on behalf of the user points store. An address request triggers
 * a refresh, a dismissal sets the state straight to loading, and other effects are ignored.
 */
package mvi.store.user.userPoints

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetAddressDismissed
import mvi.store.user.cabinet.CabinetAddressRequested
import mvi.store.user.cabinet.CabinetStore

class UserPointsCabinetEffectCollector(
    private val store: UserPointsStoreImpl,
) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            CabinetAddressRequested -> {
                store.refresh()
            }

            CabinetAddressDismissed -> {
                store.mutableState.value = LoadingState.INSTANCE
            }

            else -> {}
        }
    }
}
