package arora.multiplatform.components.application.menu.component.gift

import apistub.ApiStandInServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import modules.KoinSetup
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.startStandInServer

/** The menu's gift button counts the ranged gifts the cart's sum reaches and opens the gift request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MenuGiftComponentImplTest {
    private fun cart(total: Double) = CartData(emptyList(), 0, false, total, null, 1, null, null)
    private val cartState = MutableStateFlow<CartStore.State>(cart(500.0))
    private val others = module {
        single<RestaurantStore> { chosenRestaurantStore() }
        single<CartStore> {
            object : CartStore {
                override val state = cartState
                private val effects = MutableSharedFlow<CartStore.Effect>()
                override fun effects() = effects
                override suspend fun process(intent: CartStore.Intent) {}
            }
        }
    }
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(KoinSetup.appModules + others)
    }.koin
    private val server = startStandInServer(koin)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun component() = MenuGiftComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))

    @Test
    fun theGiftCountAndProgressFollowTheCartSum() {
        server.rangedGifts += ApiStandInServer.RangedGift("p3", 1_000.0, 1)
        server.rangedGifts += ApiStandInServer.RangedGift("p4", 2_000.0, 1)
        val component = component()
        idleUntil { component.gifts.value is MenuGiftData }
        assertEquals(MenuGiftData(0, 0.5f), component.gifts.value)

        cartState.value = cart(1_500.0)
        idleUntil { component.gifts.value != MenuGiftData(0, 0.5f) }

        assertEquals(MenuGiftData(1, 0.5f), component.gifts.value)
    }

    @Test
    fun requestingTheGiftOpensItsSlot() {
        val component = component()
        assertNull(component.giftState.value.child)

        component.onGiftRequested()

        assertNotNull(component.giftState.value.child)
    }
}
