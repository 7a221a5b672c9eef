/*
 * Suspends to fetch the referral code through the store's repository.
 */
package referral

import mvi.store.user.referralCode.ReferralCodeStoreImpl

class FetchReferralCodeEffect(
    private val store: ReferralCodeStoreImpl
) {
    suspend fun run() =
        store.repository.getReferralCode()
}
