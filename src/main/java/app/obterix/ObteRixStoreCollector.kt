/*
 * Routes the cabinet store's effects to the ObteRixEffectCollector imported from
 * mvi.store.user.obteRix, not the one in this package.
 */
package app.obterix

import mvi.store.user.obteRix.ObteRixEffectCollector
import mvi.store.user.birthdayGift.ObteRixStoreImpl

internal class ObteRixStoreCollector(
    private val store: ObteRixStoreImpl
) {
    suspend fun collectEffects() {
        store.cabinetStore.getEffects().collect(ObteRixEffectCollector(store))
    }
}
