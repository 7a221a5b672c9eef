package app.obterix

import mvi.store.user.obteRix.ObteRixStoreEffectCollector
import mvi.store.user.obteRix.ObteRixStoreImpl

internal class ObteRixStoreCollector(
    private val store: ObteRixStoreImpl
) {
    /**
     * Suspends for as long as the cabinet effect flow keeps emitting.
     */
    suspend fun collectEffects() {
        store.cabinetStore.effects.collect(ObteRixStoreEffectCollector(store))
    }
}
