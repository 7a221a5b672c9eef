/*
 * Runs the ranged gift component with the app modules, a restaurant store with a restaurant
 * chosen, and a cart store whose state is fixed at a sum of 1500. The test allows multiple gifts,
 * registers three ranged gifts out of threshold order, and waits for a Show model. The model lists
 * the gifts by ascending threshold. The ones the total reaches are Present, the first one not
 * reached is Next with partial progress, and any after it is Last with zero progress.
 */
package app.cart.gift2

import apistub.ApiStandInServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.flow.MutableStateFlow
import modules.KoinSetup
import mvi.store.cart.CartStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.cartStore
import testing.cartOf
import testing.StandInModulesTest

/** The cart's ranged gift scale marks the ranges its total reaches, the next one with its progress and the rest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GalvoNixComponentImplTest : StandInModulesTest(KoinSetup.appModules + module {
    single<RestaurantStore> { chosenRestaurantStore() }
    /**
     * The cart state is a fixed flow holding sum 1500, so the total stays put during the test.
     */
    single<CartStore> { cartStore(MutableStateFlow(cartOf(sum = 1_500.0))) }
}) {
    @Test
    fun theScaleFollowsTheCartTotal() {
        server.allowMultipleGifts = true
        // The gifts are added in the order 3000, 1000, 2000; the model orders them as p2 (1000),
        // p3 (2000), p4 (3000).
        server.rangedGifts += ApiStandInServer.RangedGift("p4", 3_000.0, 1)
        server.rangedGifts += ApiStandInServer.RangedGift("p2", 1_000.0, 1)
        server.rangedGifts += ApiStandInServer.RangedGift("p3", 2_000.0, 1)
        val component = GalvoNixComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.models.value is Show }

        val show = component.models.value as Show
        assertEquals(listOf("p2", "p3", "p4"), show.gifts.map { it.id })
        assertEquals(listOf("Present", "Next", "Last"), show.gifts.map { it.status.toString() })
        // 1500 passes 1000, giving 1.0. For the next gift, progress is counted from the previous
        // threshold: (1500 − 1000) / (2000 − 1000) = 0.5. The last gift shows 0.0.
        assertEquals(listOf(1.0, 0.5, 0.0), show.gifts.map { it.progress })
        // activeId is the gift marked Next.
        assertEquals("p3", show.activeId)
    }
}
