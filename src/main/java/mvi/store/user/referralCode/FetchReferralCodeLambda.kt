package mvi.store.user.referralCode

import referral.SubmitReferralCodeEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

suspend fun ReferralCodeStoreImpl.fetchReferralCode(code: String) {
    // The network call runs on the IO dispatcher; state updates happen after returning.
    val result = withContext(Dispatchers.IO) { SubmitReferralCodeEffect(this@fetchReferralCode, code).run() }
    val newState = when (result) {
        is SuccessResult -> Data(referralCode = result.data)
        is ErrorResult -> ReferralCodeErrorState(result.code)
    }
    // Loading is set only after the result arrives, so collectors may see it briefly just before
    // the final state.
    state.update { ReferralCodeLoading }
    state.update { newState }
}
