/*
 * Reacts to cabinet store effects for the ObteRix store. An address request calls owner.loadGift,
 * and a dismissal puts the store back in ObteRixIdleState.
 */
package mvi.store.user.obteRix

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.birthdayGift.ObteRixStoreImpl
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.CabinetAddressDismissed
import mvi.store.user.cabinet.CabinetAddressRequested

internal class ObteRixEffectCollector(
    private val owner: ObteRixStoreImpl
) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            CabinetAddressRequested -> {
                owner.loadGift()
            }

            CabinetAddressDismissed -> {
                // Writes the state directly, replacing any loaded Data or Error.
                owner.mutableState.value = ObteRixIdleState
            }

            // The other cabinet effects are not for this store.
            else -> Unit
        }
    }
}
