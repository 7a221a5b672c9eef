package app.order.button

import apistub.ApiStandInServer
import basestore.SuccessState
import globals.GlobalKoinState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import mvi.store.order.orderButton.OrderButtonStore
import mvi.store.order.orderButton.OrderButtonStoreState
import mvi.store.order.orderCustomer.ChangeName
import mvi.store.order.orderCustomer.OrderCustomerStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.idleUntil
import testing.startStandInServer
import testing.loadSiteConfiguration

/** The create-order button's store as the started app's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class OrderButtonStoreImplTest {
    private val koin = GlobalKoinState.koin!!
    private val server = startStandInServer(koin)
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
        GlobalKoinState.koin = null
    }

    @Test
    fun theButtonIsEnabledWithTheSumOnceTheCartIsFilledAndTheNameGiven() {
        loadSiteConfiguration(koin)
        val product = server.menuProducts.first()
        server.cart += ApiStandInServer.CartLine("l1", product.id, 2, "", emptyMap())

        val store = koin.get<OrderButtonStore>()
        store.start(scope)
        idleUntil { (store.state.value as? OrderButtonStoreState)?.sum == 2 * product.price }
        // Without the customer's name the order can't be sent
        assertFalse((store.state.value as OrderButtonStoreState).isEnabled)

        val customer = koin.get<OrderCustomerStore>()
        idleUntil { customer.state.value is SuccessState<*> }
        customer.dispatch(ChangeName("Ivan"))
        idleUntil { (store.state.value as? OrderButtonStoreState)?.isEnabled == true }
        val state = store.state.value as OrderButtonStoreState
        assertEquals(CheckoutStage.ORDER, state.stage)
        assertEquals(2 * product.price, state.sum, 0.0)
    }
}
