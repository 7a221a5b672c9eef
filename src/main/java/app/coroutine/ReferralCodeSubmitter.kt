/*
 * Sends the form's current code to the referral store as a create intent. copyCode runs this only
 * for non-empty codes.
 */
package app.coroutine

import mvi.store.user.referralCode.CreateReferralCodeIntent

class ReferralCodeSubmitter(private val owner: ReferralCodeComponentImpl) {
    suspend operator fun invoke() {
        owner.referralCodeStore.value.dispatch(CreateReferralCodeIntent(owner.state.value.code))
    }
}
