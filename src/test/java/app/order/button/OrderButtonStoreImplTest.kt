package app.order.button

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import mvi.store.order.orderButton.OrderButtonStore
import mvi.store.order.orderButton.OrderButtonStoreState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.idleUntil
import testing.loadSiteConfiguration
import testing.putTwoOfTheFirstProductInTheCart
import testing.enterCustomerName
import testing.MainApplicationStandInTest

/** The create-order button's store as the started app's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class OrderButtonStoreImplTest : MainApplicationStandInTest() {
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun theButtonIsEnabledWithTheSumOnceTheCartIsFilledAndTheNameGiven() {
        loadSiteConfiguration(koin)
        val product = putTwoOfTheFirstProductInTheCart(server)

        val store = koin.get<OrderButtonStore>()
        store.start(scope)
        idleUntil { (store.state.value as? OrderButtonStoreState)?.sum == 2 * product.price }
        // Without the customer's name the order can't be sent
        assertFalse((store.state.value as OrderButtonStoreState).isEnabled)

        enterCustomerName(koin, "Ivan")
        idleUntil { (store.state.value as? OrderButtonStoreState)?.isEnabled == true }
        val state = store.state.value as OrderButtonStoreState
        assertEquals(CheckoutStage.ORDER, state.stage)
        assertEquals(2 * product.price, state.sum, 0.0)
    }
}
