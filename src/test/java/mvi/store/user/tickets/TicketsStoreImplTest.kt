/*
 * Checks three behaviours of the tickets store. It loads when the cabinet emits an address
 * request, goes back to its loading state when the cabinet is dismissed, and turns a failed
 * request into an error carrying its message. The cabinet fake exposes only a buffered effect
 * flow, and its state throws if read. The repository fake always returns the answer it was given.
 * The first test waits for the store to subscribe before emitting, because a shared flow drops
 * emissions that have no subscriber.
 */
package mvi.store.user.tickets

import app.auth4.AuthState
import app.lottery.model.LotteryTicket
import feature.user.tickets.domain.repository.TicketsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.user.cabinet.CabinetAddressDismissed
import mvi.store.user.cabinet.CabinetAddressRequested
import mvi.store.user.cabinet.CabinetStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import testing.idleUntil

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketsStoreImplTest {
    /** The cabinet only as far as the tickets store reads it: its effects. */
    private class Cabinet : CabinetStore {
        /**
         * The buffer of 4 lets tryEmit succeed without a ready collector. Its return value is not
         * checked, so the wait for a subscriber is what ensures the store receives the effect.
         */
        val flow = MutableSharedFlow<CabinetStore.Effect>(extraBufferCapacity = 4)
        override val state: MutableStateFlow<AuthState> get() = throw UnsupportedOperationException()
        override fun getEffects() = flow
        override fun dispatch(intent: CabinetStore.Intent) = Unit
    }

    private class Repository(var answer: ApiResult<List<LotteryTicket>>) : TicketsRepository {
        override suspend fun getTickets() = answer
    }


    @Test
    fun cabinetOpeningLoadsTicketsAndDismissalResetsToLoading() {
        val cabinet = Cabinet()
        // One ticket is enough; the state must equal Data holding exactly this list.
        val tickets = listOf(LotteryTicket(7, "order-1", 1_700_000_000L))
        val store = TicketsStoreImpl(Repository(SuccessResult(tickets)), cabinet)
        idleUntil { cabinet.flow.subscriptionCount.value > 0 }

        cabinet.flow.tryEmit(CabinetAddressRequested)
        idleUntil { store.state.value is Data }
        assertEquals(Data(tickets), store.state.value)

        // Dismissing the cabinet is expected to reset the state to loading, not keep the tickets
        // shown.
        cabinet.flow.tryEmit(CabinetAddressDismissed)
        idleUntil { store.state.value == TicketsLoadingState }
        assertEquals(TicketsLoadingState, store.state.value)
    }

    @Test
    fun failedRequestShowsItsMessage() {
        // The ErrorResult here has no code; only its message is expected in the Error state.
        val store = TicketsStoreImpl(Repository(ErrorResult(ErrorType.SERVER, "no tickets today")), Cabinet())

        // Called directly, so no cabinet effect is needed to start a load.
        store.loadTickets()
        idleUntil { store.state.value is Error }
        assertEquals(Error("no tickets today"), store.state.value)
    }
}
