package arora.multiplatform.components.application.menu.component.syroZa

import apistub.ApiStandInServer
import app.cart4.CartProduct
import app.cart4.CartProductDetail
import app.cart4.GiftType
import app.order3.Price
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import inapp.action.MediaAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import modules.KoinSetup
import mvi.store.cart.AddSyroZaProduct
import mvi.store.cart.CartStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.syroZa.StopPolling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.StandInApp
import testing.cartStore
import testing.cartOf

/** The menu's discount block shows the running discounts against the cart and adds them to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyroZaComponentImplTest {
    /**
     * The cart starts empty, and setting `value` later stands for the cart changing under the
     * component.
     */
    private val cartState = MutableStateFlow(cartOf())
    /**
     * Intents are appended in the order the component dispatches them, so one add gives exactly
     * one entry.
     */
    private val sent = mutableListOf<CartStore.Intent>()
    private val app = StandInApp(KoinSetup.appModules + module {
        single<RestaurantStore> { chosenRestaurantStore() }
        single<CartStore> { cartStore(cartState, sent) }
    })
    private val koin = app.koin
    private val server = app.server

    @After
    fun tearDown() {
        // StopPolling runs on an Unconfined scope, so polling ends before app.stop() takes the
        // server down.
        koin.get<mvi.store.restaurant.syroZa.SyroZaStore>().dispatch(StopPolling, CoroutineScope(Dispatchers.Unconfined))
        app.stop()
    }

    private fun shown(): Pair<SyroZaComponentImpl, Enabled> {
        // The expiry is the current time in seconds plus 3600, so the discount stays running for
        // an hour, well past the test.
        server.discounts += ApiStandInServer.Discount("d1", "p2", 399.0, 3, System.currentTimeMillis() / 1000 + 3600)
        val component = SyroZaComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // The component is returned only once it has left its loading state for Enabled.
        idleUntil { component.state.value is Enabled }
        return component to component.state.value as Enabled
    }

    // The cart's line of the discounted product p2
    private fun discountLine() = CartProduct(
        "line-1", "p2", null, null, null, false, true, true, true, false, 399.0, Price(399.0, 399.0, 0.0, 399.0, 399.0),
        Price(0.0, 0.0, 0.0, 0.0, 0.0), 1, false, "g1", false, null, null, "Pepperoni", null,
        CartProductDetail(MediaAction("", ""), MediaAction("", ""), "p2", 399f, MediaAction("", ""), null, null, null, null, false, true, false, null),
        GiftType.DISCOUNT, null,
    )

    @Test
    fun theDiscountIsAddableUntilTheCartHoldsIt() {
        val (component, model) = shown()
        val item = model.items.single()
        // The expected values are the discount id d1, the product p2 with its menu name, both
        // prices formatted with the currency, and an enabled button while the cart lacks the
        // product.
        assertEquals(listOf("d1", "p2", "Pepperoni", "399 RUB", "520 RUB", true), listOf(item.itemId, item.productId, item.name, item.newPrice, item.oldPrice, item.enableButton))

        // The cart now holds a line for p2 marked as a discount gift, so the component must turn
        // its button off.
        cartState.value = cartOf(discountLine())
        idleUntil { !component.state.value.data.items.single().enableButton }

        assertEquals(false, component.state.value.data.items.single().enableButton)
    }

    @Test
    fun addingTheDiscountSendsItsProductAndItemToTheCart() {
        val (component, model) = shown()

        // Adding goes through the cart store, so the result is read from `sent` and not from the
        // component.
        component.addToCart(model.items.single())
        idleUntil { sent.isNotEmpty() }

        // The single intent carries the product id and the discount's id as discountTimeItemId.
        assertEquals(listOf(AddSyroZaProduct("p2", discountTimeItemId = "d1")), sent)
    }
}
