/*
 * Builds a StandInApp from the app's Koin modules plus an override module. The override module
 * supplies a SinglePageMenuStore with a fixed Data state, and a CartStore made by
 * cartStoreOverIdleAddOns over a ClientStateStoreImpl. The component gets the category key
 * "drinks" and the line id "l1". The test seeds that cart line on the server and waits until the
 * product list shows the cart's counts. It then selects the second product and checks the pending
 * addingProductId, the new counts, the server's cart lines and that the pending id clears.
 * tearDown stops the StandInApp.
 */
package app.cart

import apistub.ApiStandInServer
import app.cart.di.cartModule
import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.productModule
import app.enums.SplitMode
import app.localization2.localizationModule
import app.nomenclature.items.Product
import app.pagemenu.SinglePageMenuCategory
import app.restaurant4.RestaurantDataSource
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.nomenclature.menu.pageMenu.store.Data
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import inapp.action.MediaAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.cart.CartStore
import mvi.store.clientState.ClientStateStoreImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInApp
import testing.cartStoreOverIdleAddOns

/** The change-product list shows a category's products with their cart counts, and a chosen one goes into the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeProductComponentImplTest {
    private val standIn: StandInApp = StandInApp(listOf(SitesModule.module, appModule, DeviceModule.module, localizationModule, ClientStateModule.clientStateModule, productModule, cartModule, module {
            // The binding reads `menu`, which is declared further down. It resolves only when this
            // block runs, after the constructor has set the field.
            single<SinglePageMenuStore> { menu }
            // The add-on and points stores only take the cart's refresh calls here
            single<CartStore> { cartStoreOverIdleAddOns(ClientStateStoreImpl(get(), RestaurantDataSource()), get()) }
        }))
    /**
     * `koin` and `server` are taken from standIn, so `menu` below, whose initializer reads
     * `server`, must stay declared after them.
     */
    private val koin: Koin = standIn.koin
    private val server: ApiStandInServer = standIn.server

    // The menu as the single page menu store holds it once loaded: the drinks category of the stand-in's products
    private val menu = object : SinglePageMenuStore {
        // Keeps the server's products in groups "g2" and "g3". Per the assertions, these are
        // Espresso ("p3") and Lemon lemonade ("p4"), in that order.
        val drinks = server.menuProducts.filter { it.groupId == "g2" || it.groupId == "g3" }.map {
            // One MediaAction per product is reused for all three image slots of the Product.
            val image = MediaAction("", "/images/${it.id}.png")
            Product(
                it.id, it.name, SplitMode.entries.first(), true, false, it.price, it.price, 0.0, false, null,
                null, null, null, image, image, image, null, null, null, null, null, it.description, null,
                0.0, null, it.groupId, null, emptyList(), it.price, null, null
            )
        }
        override val state = MutableStateFlow<SinglePageMenuStore.State>(
            Data(mapOf(SinglePageMenuCategory("drinks", "Drinks", "drinks", drinks, null) to null))
        )
        override val effects = MutableSharedFlow<SinglePageMenuStore.Effect>()
        // Intents are ignored, so this menu state never changes during the test.
        override fun dispatch(intent: SinglePageMenuStore.Intent) {}
    }

    @After
    fun tearDown() = standIn.stop()

    private fun counts(component: ChangeProductComponentImpl) =
        (component.state.value.products as? ProductList)?.products?.map { it.name to it.count }

    @Test
    fun aChosenProductGoesIntoTheCart() {
        // Line "l1" holds one Espresso; it is the line id given to the component, and the source
        // of Espresso's count of 1.
        server.cart += ApiStandInServer.CartLine("l1", "p3", 1, "", emptyMap())
        val component = ChangeProductComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }), "drinks", "l1")
        idleUntil { counts(component) == listOf("Espresso" to 1, "Lemon lemonade" to 0) }
        assertEquals(listOf("Espresso" to 1, "Lemon lemonade" to 0), counts(component))

        // Index 1 is Lemon lemonade, following the category's product order.
        val lemonade = (component.state.value.products as ProductList).products!![1]
        component.selectOption(lemonade)
        // selectOption sets addingProductId to "p4" synchronously, before the cart change
        // completes.
        assertEquals("p4", component.state.value.addingProductId)
        idleUntil { counts(component) == listOf("Espresso" to 1, "Lemon lemonade" to 1) }
        // Choosing Lemon lemonade adds a new "p4" line, while the "p3" line keeps its count of 1.
        assertEquals(listOf("p3" to 1, "p4" to 1), server.cart.map { it.product to it.count })
        // The new list drops the pending mark
        assertEquals(null, component.state.value.addingProductId)
    }
}
