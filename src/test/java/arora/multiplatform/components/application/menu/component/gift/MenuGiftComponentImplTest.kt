/*
 * Checks the menu's gift button against ranged gifts, with the cart's state held in a flow the
 * test owns. The first test sets two gift thresholds and starts at a sum of 500, then raises the
 * sum to 1 500. Each time it compares the reached count and the progress. The second test checks
 * that a gift request fills the gift slot.
 */
package arora.multiplatform.components.application.menu.component.gift

import apistub.ApiStandInServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.flow.MutableStateFlow
import modules.KoinSetup
import mvi.store.cart.CartStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.StandInApp
import testing.cartStore
import testing.cartOf

/** The menu's gift button counts the ranged gifts the cart's sum reaches and opens the gift request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MenuGiftComponentImplTest {
    /**
     * The cart store reads this flow, so assigning a new value stands for a change of the cart.
     */
    private val cartState = MutableStateFlow(cartOf(sum = 500.0))
    /**
     * The test's module is added last, after KoinSetup.appModules, so its restaurant store and
     * cart store are the ones the component gets.
     */
    private val app = StandInApp(KoinSetup.appModules + module {
        single<RestaurantStore> { chosenRestaurantStore() }
        single<CartStore> { cartStore(cartState) }
    })
    private val koin = app.koin
    private val server = app.server

    @After
    fun tearDown() = app.stop()

    private fun component() = MenuGiftComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))

    @Test
    fun theGiftCountAndProgressFollowTheCartSum() {
        server.rangedGifts += ApiStandInServer.RangedGift("p3", 1_000.0, 1)
        server.rangedGifts += ApiStandInServer.RangedGift("p4", 2_000.0, 1)
        val component = component()
        idleUntil { component.gifts.value is MenuGiftData }
        // With a sum of 500, neither threshold is reached. A progress of 0.5 fits 500/1000 toward
        // the first threshold.
        assertEquals(MenuGiftData(0, 0.5f), component.gifts.value)

        cartState.value = cartOf(sum = 1_500.0)
        // Waits for any change, because the new sum is picked up asynchronously.
        idleUntil { component.gifts.value != MenuGiftData(0, 0.5f) }

        // One threshold is reached at 1 500. A progress of 0.5 fits (1500−1000)/(2000−1000) toward
        // the second threshold.
        assertEquals(MenuGiftData(1, 0.5f), component.gifts.value)
    }

    @Test
    fun requestingTheGiftOpensItsSlot() {
        val component = component()
        // No gifts are set on the server here, and the slot starts empty.
        assertNull(component.giftState.value.child)

        component.onGiftRequested()

        // The slot is checked right after the request with no wait.
        assertNotNull(component.giftState.value.child)
    }
}
