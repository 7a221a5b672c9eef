/*
 * Tests CartPointsStoreImpl over PartialPayRepository, with a ClientStateStore object that records
 * every dispatched intent and a cabinet store from cabinetStore(). storeWithBalance seeds orders
 * and a cart on the server and returns only once the store holds CartPointsData. One test checks
 * that a refused amount leaves the server, the client state and the store's state as they were.
 * The other holds getPartialPay behind a CompletableDeferred gate so that PointsLoading can be
 * seen after a reset.
 */
package mvi.store.cart.points

import android.app.Application
import android.os.Looper
import apistub.ApiStandInServer
import app.wallet.api.PartialPayRepository
import feature.user.points.domain.repository.CartPointsRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.Idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.apiService
import testing.cabinetStore
import testing.idleUntil
import testing.addTwoOrdersOf6500

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartPointsStoreImplTest {
    private val server = ApiStandInServer().start()
    private val repository = PartialPayRepository(
        apiService(server),
    )

    // The client state store only records what the points store tells it.
    private val clientIntents = mutableListOf<ClientStateStore.Intent>()
    private val clientState = object : ClientStateStore {
        override val state = MutableStateFlow<ClientStateStore.State>(Idle.IDLE)
        override val effects = MutableSharedFlow<ClientStateStore.Effect>()
        override fun dispatch(intent: ClientStateStore.Intent) { clientIntents += intent }
    }
    private val cabinet = cabinetStore()

    @After
    fun tearDown() = server.stop()


    /**
     * The store's first load starts at construction, so the server must be seeded before the store
     * is built.
     */
    private fun storeWithBalance(): CartPointsStoreImpl {
        // 5 % of 6500 gives 325 points; the cart of 900 lets half of it, 450, be paid with points.
        addTwoOrdersOf6500(server)
        server.cart += ApiStandInServer.CartLine("l1", "p1", 2, "", emptyMap())
        val store = CartPointsStoreImpl(repository, clientState, cabinet)
        idleUntil { store.state.value is CartPointsData }
        return store
    }

    @Test
    fun aRefusedAmountChangesNothing() {
        val store = storeWithBalance()

        // 400 is above the 325-point balance though below the 450 limit, and the test expects it
        // to be refused.
        store.dispatch(SentPartialPoints(400.0))
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        // No points are spent on the server's cart: the amount stays 0.0, compared with a delta of
        // 0.0.
        assertEquals(0.0, server.cartPointsUsed, 0.0)
        assertEquals(emptyList<ClientStateStore.Intent>(), clientIntents)
        // The state equals the one loaded before the dispatch, balance 325.0.
        assertEquals(CartPointsData(true, 325.0, true, true, 325.0), store.state.value)
    }

    @Test
    fun aResetShowsLoadingWhileThePointsLoad() {
        // Starts completed so the load run at construction passes straight through; it is a var so
        // the test can swap in an open gate later.
        var answer = CompletableDeferred(Unit)
        // Delegates every member to the real repository and overrides only getPartialPay, which
        // reads the current answer at call time, waits on it, then calls the real method.
        val slow = object : CartPointsRepository by repository {
            override suspend fun getPartialPay() = answer.await().let { repository.getPartialPay() }
        }
        val store = CartPointsStoreImpl(slow, clientState, cabinet)
        idleUntil { store.state.value != PointsLoading }

        // A new, uncompleted deferred blocks the load the reset starts, keeping the store in
        // PointsLoading long enough to observe it.
        answer = CompletableDeferred()
        store.dispatch(PointsReset)
        idleUntil { store.state.value == PointsLoading }
        assertEquals(PointsLoading, store.state.value)
        // Completing the gate lets the suspended load finish rather than stay suspended after the
        // test.
        answer.complete(Unit)
    }
}
