/*
 * Checks that the payment method component opens a ChangePaymentMethodComponentImpl child in its
 * slot on showSelect and empties the slot on onDismiss. The cart modules are extended with a
 * client state store built from a RestaurantDataSource, and a terminal store that holds one empty
 * state and ignores every dispatch.
 */
package app.order.paymentmethod

import app.restaurant4.RestaurantDataSource
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.order.orderTerminal.OrderTerminalStore
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.cartModules
import testing.idleUntil
import testing.StandInModulesTest

/** The create-order page's payment block opens its chooser in its slot and closes it */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentMethodComponentImplTest : StandInModulesTest(cartModules() + module {
    single<ClientStateStore> { ClientStateStoreImpl(get(), RestaurantDataSource()) }
    single<OrderTerminalStore> {
        object : OrderTerminalStore {
            /**
             * An anonymous empty State is enough here, because the test asserts nothing about the
             * terminal.
             */
            override val state = MutableStateFlow<OrderTerminalStore.State>(object : OrderTerminalStore.State {})
            override fun dispatch(intent: OrderTerminalStore.Intent) {}
        }
    }
}) {
    @Test
    fun theChooserOpensAndCloses() {
        val store = app.koin.get<ClientStateStore>()
        // The client state is awaited before the component exists, so the component starts from
        // loaded data.
        idleUntil { store.state.value is ClientStateData }
        val component = PaymentMethodComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))

        component.showSelect()
        // The slot is checked straight after showSelect, with no wait, so opening the child must
        // happen synchronously.
        assertTrue(component.selectedMethod.value.child?.instance is ChangePaymentMethodComponentImpl)
        component.onDismiss()
        assertNull(component.selectedMethod.value.child)
    }
}
