package app.coroutine

import app.di2.DispatchingCollector
import collectors.ForwardingCollector
import mvi.store.user.referralCode.RefreshReferralCodeIntent

class ReferralCodeInitializer(private val owner: ReferralBannerComponentImpl) {
    /**
     * The refresh is dispatched before collection begins, so the collector may first see the
     * pre-refresh state.
     */
    suspend operator fun invoke()  {
        owner.referralCodeStore.value.dispatch(RefreshReferralCodeIntent)

        val collector = DispatchingCollector(4, owner)
        // Collection suspends for as long as the store emits, keeping this coroutine alive.
        owner.referralCodeStore.value.state.collect(ForwardingCollector(collector, 1))

    }
}
