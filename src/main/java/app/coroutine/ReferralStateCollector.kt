/*
 * Maps each referral store state to a form model, built from the form's current model and its
 * localization. Each model is handed to a DispatchingCollector bound to the form.
 */
package app.coroutine

import app.di2.DispatchingCollector
import mvi.store.user.referralCode.ReferralCodeStore

class ReferralStateCollector(private val owner: ReferralCodeComponentImpl) {
    suspend operator fun invoke() {
        val referralCodeStore: ReferralCodeStore = owner.referralCodeStore.value

        val collector = DispatchingCollector<ReferralCodeModel>(5, owner)
        referralCodeStore.state.collect { collector.emit(it.toReferralCodeModel(owner.state.value, owner.slot)) }

    }
}
