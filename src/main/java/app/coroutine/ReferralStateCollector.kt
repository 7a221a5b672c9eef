package app.coroutine

import app.di2.DispatchingCollector
import app.dispatch.StateMappingCollector
import mvi.store.user.referralCode.ReferralCodeStore

class ReferralStateCollector(private val owner: ReferralCodeComponentImpl) {
    suspend operator fun invoke() {
        // Reading value here forces the lazy store to resolve inside the coroutine.
        val referralCodeStore: ReferralCodeStore = owner.referralCodeStore.value

        val collector = StateMappingCollector(5, DispatchingCollector(5, owner), owner)
        // Each store state is mapped before dispatch, and this collection runs until the scope
        // ends.
        referralCodeStore.state.collect(collector)

    }
}
