/*
 * Follows the order button store as its inputs arrive: the site configuration, a cart with two of
 * the first product, the customer name, a pickup terminal and payment type, and finally an emptied
 * phone. Each input is dispatched to its own store, and the button store follows asynchronously,
 * so every check waits with idleUntil. With the name alone the button is off; it turns on once the
 * terminal and payment are set, and off again when the phone is cleared.
 */
package app.order.button

import basestore.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetPaymentType
import mvi.store.clientState.SetPickupTerminal
import mvi.store.order.orderButton.OrderButtonStore
import mvi.store.order.orderCustomer.ChangePhone
import mvi.store.order.orderCustomer.OrderCustomerStore
import order.PaymentType
import ordercustomer.OrderCustomerState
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
    /**
     * The store runs its work in this Main-dispatcher scope, which tearDown cancels.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun theButtonIsEnabledWithTheSumOnceTheCartNameTerminalAndPaymentAreGivenAndOffWithoutThePhone() {
        // A signed-in client: the form's phone is the profile's
        server.guest = false
        // The configuration and the cart are ready before the store starts.
        loadSiteConfiguration(koin)
        val product = putTwoOfTheFirstProductInTheCart(server)

        // The store's work runs in the test scope passed to start.
        val store = koin.get<OrderButtonStore>()
        store.start(scope)
        // The sum is twice the product's price; a price of 150.0, for example, gives 300.0.
        idleUntil { (store.state.value as? OrderButtonStoreState)?.sum == 2 * product.price }
        // With the name but no order type, terminal or payment method the order can't be sent
        enterCustomerName(koin, "Ivan")
        val customer = koin.get<OrderCustomerStore>()
        idleUntil { (customer.state.value as? SuccessState<*>)?.data.let { it as? OrderCustomerState }?.name == "Ivan" }
        idleUntil { true } // once more: the button's combine has seen the name
        // The name is present, but the missing order type, terminal and payment keep the button
        // off.
        assertFalse((store.state.value as OrderButtonStoreState).isEnabled)

        val clientState = koin.get<ClientStateStore>()
        // Terminal t3 and cash payment complete the inputs.
        clientState.dispatch(SetPickupTerminal("t3"))
        clientState.dispatch(SetPaymentType(PaymentType.CASH))
        idleUntil { (store.state.value as? OrderButtonStoreState)?.isEnabled == true }
        val state = store.state.value as OrderButtonStoreState
        // With every input present, the stage is ORDER.
        assertEquals(CheckoutStage.ORDER, state.stage)
        // A delta of 0.0 requires the exact sum.
        assertEquals(2 * product.price, state.sum, 0.0)

        // An emptied phone turns it off
        customer.dispatch(ChangePhone(""))
        // Clearing the phone through the customer store turns the button off again.
        idleUntil { (store.state.value as? OrderButtonStoreState)?.isEnabled == false }
        assertFalse((store.state.value as OrderButtonStoreState).isEnabled)
    }
}
