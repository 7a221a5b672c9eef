package referral

import mvi.store.user.referralCode.ReferralCodeEffectCollector
import mvi.store.user.referralCode.ReferralCodeStoreImpl

class LoadReferralCodeEffect(
    private val store: ReferralCodeStoreImpl
) {
    /**
     * Suspends for as long as the cabinet effect flow keeps emitting; each effect is passed to a
     * ReferralCodeEffectCollector bound to this store.
     */
    suspend fun run() {
        store.cabinetStore.getEffects()
            .collect(ReferralCodeEffectCollector(store))
    }
}
