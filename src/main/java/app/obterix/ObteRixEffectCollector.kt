/*
 * Reacts to cabinet store effects: a RefreshEffect makes the ObteRix store reload its gift, and
 * every other effect is ignored.
 */
package app.obterix

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.birthdayGift.ObteRixStoreImpl
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.RefreshEffect

internal class ObteRixEffectCollector(
    private val store: ObteRixStoreImpl
) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            RefreshEffect -> store.loadGift()
            else -> Unit
        }
    }
}
