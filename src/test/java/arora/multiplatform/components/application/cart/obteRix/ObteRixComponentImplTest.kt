package arora.multiplatform.components.application.cart.obteRix

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import java.time.LocalDate
import java.time.ZoneOffset
import modules.KoinSetup
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.StandInModulesTest

/** The cart's birthday gift banner shows while the client's gift can be ordered, and opens the gift choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ObteRixComponentImplTest : StandInModulesTest(KoinSetup.appModules + module { single<RestaurantStore> { chosenRestaurantStore() } }) {
    @Test
    fun theBannerShowsTheGiftAndOpensItsChoice() {
        server.signedIn[server.profile.phone] = "auth-1"
        // The birthday is computed from today's UTC date, so the same two-day gap holds on
        // whichever day the test runs.
        server.birthday = LocalDate.now(ZoneOffset.UTC).minusDays(2)
        // The client state store is passed in directly, taken from this test's Koin.
        val component = ObteRixComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }), koin.get<ClientStateStore>())
        idleUntil { component.getState().value is ObteRixShow }
        val banner = component.getState().value as ObteRixShow
        // No birthday present in the cart yet: the banner offers to add one
        assertEquals(false, banner.presentIsAdded)

        component.addGift()
        // Opening the slot happens asynchronously, so the test waits until the slot holds a child.
        idleUntil { (component.getChildSlot().value as ChildSlot<*, *>).child != null }
        assertTrue((component.getChildSlot().value as ChildSlot<*, *>).child?.instance is ObteRixChild.ObteRix)
        component.dismiss()
        // Closing is awaited in the same way before the slot is checked to be empty.
        idleUntil { (component.getChildSlot().value as ChildSlot<*, *>).child == null }
        assertEquals(null, (component.getChildSlot().value as ChildSlot<*, *>).child)
    }
}
