package galvonix.ui

import apistub.ApiStandInServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import modules.KoinSetup
import mvi.store.cart.AddProductIntent
import mvi.store.cart.CartStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.recordingCartStore
import testing.StandInApp

/** The ranged gift screen lists the gifts the API offers against the cart's sum and sends the chosen one to the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GalvoNixComponentImplTest {
    /**
     * Filled by the recording cart store; it is the only way the test sees what the component sent
     * to the cart.
     */
    private val intents = mutableListOf<CartStore.Intent>()
    private val others = module {
        single<RestaurantStore> { chosenRestaurantStore() }
        // A sum of 1500 lies between the two gift thresholds added below.
        single<CartStore> { recordingCartStore(intents, sum = 1_500.0) }
    }
    private val app = StandInApp(KoinSetup.appModules + others)
    private val server = app.server

    @After
    fun tearDown() = app.stop()

    @Test
    fun theReachedRangesGiftGoesToTheCart() {
        // The threshold of 1000 is under the cart's 1500, so this section is reached; 2000 is not.
        server.rangedGifts += ApiStandInServer.RangedGift("p3", 1_000.0, 1)
        server.rangedGifts += ApiStandInServer.RangedGift("p4", 2_000.0, 1)
        val component = GalvoNixComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { !component.models.value.gifts.isNullOrEmpty() }

        val sections = component.models.value.gifts!!
        assertEquals(listOf(true, false), sections.map { it.selected })
        val gift = sections[0].gifts.single()
        assertEquals("p3", gift.id)

        component.updateModel(gift)
        idleUntil { intents.isNotEmpty() }

        // Exactly one intent: count 1 and not yet confirmed.
        assertEquals(listOf(AddProductIntent(productId = "p3", count = 1, confirmed = false)), intents)
    }
}
