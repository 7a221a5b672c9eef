/*
 * Submits the given code through SubmitReferralCodeEffect, passing the store itself. Whatever the
 * store showed before is then replaced by Data on success, or by ReferralCodeErrorState with the
 * error code on failure.
 */
package mvi.store.user.referralCode

import referral.SubmitReferralCodeEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

suspend fun ReferralCodeStoreImpl.fetchReferralCode(code: String) {
    // Loading is shown while the network call runs on the IO dispatcher.
    state.update { ReferralCodeLoading }
    val result = withContext(Dispatchers.IO) { SubmitReferralCodeEffect(this@fetchReferralCode, code).run() }
    // Because this when is used as an expression, it must cover every result type, so a new result
    // subtype will not compile here until it is mapped.
    val newState = when (result) {
        is SuccessResult -> Data(referralCode = result.data)
        is ErrorResult -> ReferralCodeErrorState(result.code)
    }
    state.update { newState }
}
