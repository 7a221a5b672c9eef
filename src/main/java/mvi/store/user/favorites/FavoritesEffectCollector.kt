/*
 * Reacts to cabinet effects for the favorites store. An address request reloads favorites, and an
 * address dismissal puts the state back to loading without fetching. Every other effect is
 * ignored.
 */
package mvi.store.user.favorites

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetAddressDismissed
import mvi.store.user.cabinet.CabinetAddressRequested
import mvi.store.user.cabinet.CabinetStore

class FavoritesEffectCollector(
    private val store: FavoritesStoreImpl
) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            CabinetAddressRequested -> store.loadFavorites()
            CabinetAddressDismissed -> store.state.value = FavoritesLoadingState
            else -> {}
        }
    }
}
