package app.obterix

import mvi.store.user.obteRix.ObteRixStoreImpl

internal class ObteRixEffectSubscriber(
    private val store: ObteRixStoreImpl
) {
    /**
     * Suspends while collecting; cancel the calling coroutine to stop reloading the gift on
     * refresh.
     */
    suspend fun collectEffects() {
        store.cabinetStore.effects.collect(ObteRixEffectCollector(store))
    }
}
