/*
 * Suspends to apply the given code through the store's repository and returns that call's result.
 */
package referral

import mvi.store.user.referralCode.ReferralCodeStoreImpl

class SubmitReferralCodeEffect(
    private val store: ReferralCodeStoreImpl,
    private val code: String
) {
    suspend fun run() =
        store.repository.applyReferralCode(code)
}
