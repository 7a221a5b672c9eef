/*
 * Feeds the cabinet store's effects to an ObteRixEffectCollector, suspending while the flow runs.
 */
package app.obterix

import mvi.store.user.birthdayGift.ObteRixStoreImpl

internal class ObteRixEffectSubscriber(
    private val store: ObteRixStoreImpl
) {
    suspend fun collectEffects() {
        store.cabinetStore.getEffects().collect(ObteRixEffectCollector(store))
    }
}
