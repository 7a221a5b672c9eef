/*
 * Builds a LocalizationScopeCarrier on a resumed Essenty lifecycle and a cart store that records
 * the intents it receives. It follows the button's model as the cart state changes and checks that
 * a click dispatches ClearCartIntent.
 */
package app.dialog

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.ClearCartIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.recordingCartStore
import testing.StandInModulesTest

/** The clear-cart button is enabled while the cart holds products, and clearing sends the clear intent to the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalizationScopeCarrierTest : StandInModulesTest() {
    private val intents = mutableListOf<CartStore.Intent>()
    private val cartStore = recordingCartStore(intents)


    @Test
    fun theButtonFollowsTheCartAndClearsIt() {
        // The registry is moved to resumed first, so the carrier starts on an active lifecycle.
        val carrier = LocalizationScopeCarrier(DefaultComponentContext(LifecycleRegistry().apply { resume() }), cartStore)
        assertEquals("Clear cart", carrier.state.value.title)
        assertEquals(false, carrier.model.value.buttonEnabled)

        cartStore.state.value = CartData(listOf("a product"), 1, false, 300.0, null, 1, null, null)
        // The model follows the cart state asynchronously, so the test waits instead of reading it
        // at once; a single product is enough to enable the button.
        idleUntil { carrier.model.value.buttonEnabled }

        carrier.onClearClicked()
        idleUntil { intents.isNotEmpty() }
        assertTrue(intents.single() is ClearCartIntent)
    }
}
