/*
 * Drives the details component of lunch l1 through slot choices and records addToCartButtonEnabled
 * after each step. The choose helper opens a slot's product sheet with selectProduct and then
 * picks the product on that sheet by id. The test also repeats a choice in a slot that is already
 * filled.
 */
package app.lunch

import android.app.Application
import com.arkivanov.decompose.DefaultComponentContext
import modules.KoinSetup
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.idleUntil
import testing.resumedLifecycle

/** The lunch's add button stays off until every slot holds a product, whatever order they are filled in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LunchProductDetailsComponentImplTest {
    /**
     * Builds the app's Koin modules for this test, and tearDown stops them afterwards.
     */
    private val app = StandInApp(KoinSetup.appModules)

    @After
    fun tearDown() = app.stop()

    /**
     * The state must already be ProductData. getValue throws for an unknown slot id, and first
     * throws if the sheet lists no product with that id.
     */
    private fun LunchProductDetailsComponentImpl.choose(slotId: String, productId: String) {
        val slot = (stateValue.value as ProductData).slots.getValue(slotId)
        selectProduct(slot)
        // The sheet is the lunchSlot child that selectProduct just opened; the !! operator fails
        // if no sheet opened.
        val sheet = lunchSlot.value.child!!.instance
        sheet.selectProduct(sheet.getProducts().value.lunchSlot.slotProducts.first { it.id == productId })
    }

    private val LunchProductDetailsComponentImpl.enabled get() = (stateValue.value as ProductData).addToCartButtonEnabled

    @Test
    fun theAddButtonWaitsForEverySlot() {
        val cart = app.koin.get<CartStore>()
        // The cart store must hold CartData before it is passed to the component.
        idleUntil { cart.state.value is CartData }
        val lunch = LunchProductDetailsComponentImpl(DefaultComponentContext(resumedLifecycle()), "l1", cart)
        idleUntil { lunch.stateValue.value is ProductData }
        val states = mutableListOf(lunch.enabled)

        lunch.choose("ls2", "p4")
        states += lunch.enabled
        // Choosing again in a filled slot fills no other
        lunch.choose("ls2", "p4")
        states += lunch.enabled
        lunch.choose("ls1", "p1")
        states += lunch.enabled

        // There are four readings: at the start, after ls2, after ls2 again, and after ls1. Only
        // the last, with both slots filled, enables the button.
        assertEquals(listOf(false, false, false, true), states)
        // After the last choice, no product sheet remains open.
        assertEquals(null, lunch.lunchSlot.value.child)
    }
}
