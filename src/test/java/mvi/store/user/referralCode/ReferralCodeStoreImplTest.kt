/*
 * Drives the referral code store with two fakes: a cabinet whose effect flow gets no emissions
 * here and whose state throws if read, and an in-memory repository. The first test refreshes while
 * no code exists and expects the repository's error to become the empty state; it then creates a
 * code and expects it to be shown as data. The second test swaps in a repository whose apply call
 * never returns, to catch the loading state the store shows while a submitted code waits for its
 * answer.
 */
package mvi.store.user.referralCode

import app.auth4.AuthState
import feature.user.referralCode.domain.repository.ReferralCodeRepository
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.user.cabinet.CabinetStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import promo.code.Code
import promo.code.ReferralCode
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import testing.idleUntil

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReferralCodeStoreImplTest {
    /** The cabinet only as far as the store reads it: its effects. */
    private class Cabinet : CabinetStore {
        /**
         * Has no buffer or replay. Nothing is emitted in these tests, so the flow only gives the
         * store something to collect.
         */
        val flow = MutableSharedFlow<CabinetStore.Effect>()
        override val state: MutableStateFlow<AuthState> get() = throw UnsupportedOperationException()
        override fun getEffects() = flow
        override fun dispatch(intent: CabinetStore.Intent) = Unit
    }

    /** Holds at most one code; applying a code makes it the client's. */
    private class Repository : ReferralCodeRepository {
        /**
         * Stays null until a code is applied. While it is null, every read fails with a SERVER
         * error and code 32, which the first test expects to show as the empty state.
         */
        var code: ReferralCode? = null
        override suspend fun getReferralCode(): ApiResult<ReferralCode> =
            code?.let { SuccessResult(it) } ?: ErrorResult(ErrorType.SERVER, "no code", 32)
        /**
         * Wraps the given text in a ReferralCode and stores it, so a later read returns the same
         * code.
         */
        override suspend fun applyReferralCode(code: String): ApiResult<ReferralCode> =
            SuccessResult(ReferralCode(Code(1.0, code), 0, 0)).also { this.code = it.data }
    }


    @Test
    fun missingCodeShowsEmptyStateAndCreatingOneShowsIt() {
        val store = ReferralCodeStoreImpl(Repository(), Cabinet())

        store.dispatch(RefreshReferralCodeIntent)
        idleUntil { store.state.value == ReferralCodeEmptyState }
        assertEquals(ReferralCodeEmptyState, store.state.value)

        store.dispatch(CreateReferralCode("FRIEND10"))
        idleUntil { store.state.value is Data }
        assertEquals("FRIEND10", (store.state.value as Data).referralCode.code.text)
    }

    @Test
    fun aSubmittedCodeShowsLoadingUntilItsAnswer() {
        // Delegates everything to a fresh Repository except apply, which suspends until cancelled.
        // The request therefore never completes, and the state stays as the store set it before
        // the answer.
        val unanswered = object : ReferralCodeRepository by Repository() {
            override suspend fun applyReferralCode(code: String): ApiResult<ReferralCode> = awaitCancellation()
        }
        val store = ReferralCodeStoreImpl(unanswered, Cabinet())
        // The refresh comes first, so the store has settled on the empty state before the code is
        // submitted.
        store.dispatch(RefreshReferralCodeIntent)
        idleUntil { store.state.value == ReferralCodeEmptyState }

        store.dispatch(CreateReferralCode("FRIEND10"))
        // Loading is checked while the answer is still pending; with the real fake the state would
        // move on to Data.
        idleUntil { store.state.value == ReferralCodeLoading }
        assertEquals(ReferralCodeLoading, store.state.value)
    }
}
