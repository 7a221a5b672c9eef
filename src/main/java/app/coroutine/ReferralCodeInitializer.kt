/*
 * Asks the banner's referral store to refresh, then copies every store state into the banner's
 * currentBanner.
 */
package app.coroutine

import mvi.store.user.referralCode.RefreshReferralCodeIntent

class ReferralCodeInitializer(private val owner: ReferralBannerComponentImpl) {
    suspend operator fun invoke()  {
        owner.referralCodeStore.value.dispatch(RefreshReferralCodeIntent)

        // Collect suspends here, so the refresh is dispatched before it.
        owner.referralCodeStore.value.state.collect { storeState ->
            owner.updateState { copy(currentBanner = storeState.toReferralBannerModel()) }
        }

    }
}
