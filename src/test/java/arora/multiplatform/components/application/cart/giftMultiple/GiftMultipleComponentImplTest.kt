package arora.multiplatform.components.application.cart.giftMultiple

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.cartModules
import testing.idleUntil
import testing.StandInModulesTest

/** The cart's gift choice shows the gifts on offer and puts the chosen one into the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GiftMultipleComponentImplTest : StandInModulesTest(cartModules()) {
    @Test
    fun aChosenGiftGoesIntoTheCart() {
        server.multipleGifts["p3"] = 1
        server.multipleGifts["p4"] = 2
        val component = GiftMultipleComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.state.value.data.gifts?.size == 2 }
        val gifts = component.state.value.data.gifts!!
        assertEquals(listOf("Espresso", "Lemon lemonade"), gifts.map { it.title })
        // A gift that may be taken once has its button off until it is in the cart
        assertEquals(listOf(false, true), gifts.map { it.enableButton })

        component.selectGift(gifts[0])
        idleUntil { component.state.value.data.gifts?.first()?.isAdded == true }
        assertEquals(listOf("p3" to 1), server.cart.map { it.product to it.count })
        assertEquals(listOf(true, false), component.state.value.data.gifts!!.map { it.isAdded })
    }
}
