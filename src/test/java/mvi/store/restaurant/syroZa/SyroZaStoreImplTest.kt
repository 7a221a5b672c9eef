/*
 * Tests SyroZaStoreImpl against two collaborators: an AuthErrorsLocalizationCompanion over the
 * ApiStandInServer as its repository, and a minimal CartStore whose only live part is its effects
 * flow. The store loads on the main looper, so each test waits with idleUntil. A running discount
 * yields Enabled with a countdown, and only ended discounts yield SyroZaEmptyState. A
 * CartRefreshRequested effect reloads without leaving the empty state or dropping the store's
 * subscription.
 */
package mvi.store.restaurant.syroZa

import apistub.ApiStandInServer
import app.discount.AuthErrorsLocalizationCompanion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mvi.store.cart.CartRefreshRequested
import mvi.store.cart.CartStore
import mvi.store.cart.IdleState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.apiService
import testing.idleUntil

// Robolectric: the store loads on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyroZaStoreImplTest {
    private val server = ApiStandInServer().start()
    private val repository = AuthErrorsLocalizationCompanion(
        apiService(server),
    )

    // The cart store only gives its effects here
    private val cart = object : CartStore {
        override val state = MutableStateFlow<CartStore.State>(IdleState.INSTANCE)
        // No replay and no buffer: emit suspends until subscribers take the value, and with none
        // it returns at once, dropping it. The test therefore waits for a subscriber before
        // emitting.
        private val effects = MutableSharedFlow<CartStore.Effect>()
        override fun effects() = effects
        override suspend fun process(intent: CartStore.Intent) {}
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theRunningDiscountsLoadWithTheTimeLeftOnEach() {
        // Epoch seconds. The discount ends one hour from now, so the timer reads 01:00:00 or, once
        // a second has passed, 00:59:xx.
        val now = System.currentTimeMillis() / 1000
        server.discounts += ApiStandInServer.Discount("d1", "p2", 399.0, 3, now + 3600)
        val store = SyroZaStoreImpl(repository, cart)
        idleUntil { store.state.value is Enabled }
        store.dispatch(StopPolling, CoroutineScope(Dispatchers.Unconfined))

        val enabled = store.state.value as Enabled
        assertEquals(listOf("d1"), enabled.items.map { it.id })
        val timer = enabled.timers.getValue("d1")
        assertTrue(timer, timer == "01:00:00" || timer.startsWith("00:59:"))
    }

    @Test
    fun onlyEndedDiscountsLeaveTheListEmpty() {
        server.discounts += ApiStandInServer.Discount("d1", "p2", 399.0, 3, System.currentTimeMillis() / 1000 - 60)
        val store = SyroZaStoreImpl(repository, cart)
        idleUntil { store.state.value != SyroZaLoadingState }
        assertEquals(SyroZaEmptyState, store.state.value)
    }

    @Test
    fun aCartRefreshWithNoDiscountsLeavesTheEmptyState() {
        val store = SyroZaStoreImpl(repository, cart)
        idleUntil { store.state.value != SyroZaLoadingState && cart.effects().subscriptionCount.value > 0 }

        // Emitted from a Default-dispatcher coroutine so the suspending emit does not block the
        // test thread; the next idleUntil waits for that emit to complete.
        val sent = CoroutineScope(Dispatchers.Default).launch { cart.effects().emit(CartRefreshRequested) }
        idleUntil { sent.isCompleted }
        idleUntil { true }
        assertEquals(SyroZaEmptyState, store.state.value)
        // The store still follows the cart's effects
        assertEquals(1, cart.effects().subscriptionCount.value)
    }
}
