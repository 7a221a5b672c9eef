/*
 * Contract for the referral code store: a state flow that both sides can write, plus intent
 * dispatch.
 */
package mvi.store.user.referralCode

import kotlinx.coroutines.flow.MutableStateFlow

interface ReferralCodeStore {
    val state: MutableStateFlow<State>

    fun dispatch(intent: Intent)

    interface State
    interface Intent
}
