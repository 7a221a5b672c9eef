/*
 * Refreshes the referral code by running FetchReferralCodeEffect with the store on the IO
 * dispatcher. It maps success to Data and each error code to the empty or error state.
 */
package mvi.store.user.referralCode

import referral.FetchReferralCodeEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

/**
 * Unlike fetchReferralCode, this never sets a loading state, so the previous state stays visible
 * while the call runs.
 */
suspend fun ReferralCodeStoreImpl.refreshReferralCode() {
    val result = withContext(Dispatchers.IO) { FetchReferralCodeEffect(this@refreshReferralCode).run() }
    val newState = when (result) {
        is SuccessResult -> Data(referralCode = result.data)
        is ErrorResult -> when (result.code) {
            // Error code 32 is shown as the empty state
            32 -> ReferralCodeEmptyState
            else -> ReferralCodeErrorState(result.code)
        }
    }
    state.update { newState }
}
