/*
 * Each test seeds cart lines on the ApiStandInServer, builds a CartPage on a resumed lifecycle,
 * and polls with idleUntil until the page's flows have loaded before asserting. The Koin graph is
 * the app's modules plus an inline module that binds the cabinet, client-state, cart and
 * single-page-menu stores this test fixes. Expected prices are read from the server's menu and
 * formatted with the same translations the page uses, so the checks do not depend on the price
 * format. The screen checks set CartPageScreen into a started activity, idle the main looper and
 * read the composed texts. tearDown stops the StandInApp after each test.
 */
package cartpage

import apistub.ApiStandInServer
import app.cart.di.cartModule
import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.productModule
import app.localization2.localizationModule
import app.restaurant4.RestaurantDataSource
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.cart.CartStore
import arora.multiplatform.components.application.cart.additionalProduct.ShowState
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
import testing.texts
import testing.composeRootNode
import testing.StandInApp
import testing.resumedLifecycle
import testing.startActivity
import testing.cartStoreOverIdleAddOns

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.cart.actions.CartItem
import app.cart.actions.CartItemsContent
import org.robolectric.Shadows.shadowOf
import app.cart.actions.SelectedProductConfig
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import kotlinx.coroutines.flow.MutableSharedFlow

/** The cart page shows the cart's lines and total, and a line's product choice opens the change-product dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartPageTest {
    private val standIn = StandInApp(listOf(SitesModule.module, appModule, DeviceModule.module, localizationModule, ClientStateModule.clientStateModule, productModule, cartModule, app.di.pointsModule, app.additionalProduct.di.AdditionalProductModule.additionalProductModule, module {
            // The page's points block reads the points store, which follows the cabinet
            single<mvi.store.user.cabinet.CabinetStore> { testing.cabinetStore() }
            single<mvi.store.clientState.ClientStateStore> { ClientStateStoreImpl(get(), RestaurantDataSource()) }
            // The add-on and points stores only take the cart's refresh calls here
            single<CartStore> { cartStoreOverIdleAddOns(ClientStateStoreImpl(get(), RestaurantDataSource()), get()) }
            // The change-product dialog's menu; this test only opens it
            single<SinglePageMenuStore> {
                // A menu store whose state holds an empty map, whose effects never emit and whose
                // dispatch ignores every intent, so opening the change-product dialog starts no
                // menu work.
                object : SinglePageMenuStore {
                    override val state = MutableStateFlow<SinglePageMenuStore.State>(feature.nomenclature.menu.pageMenu.store.Data(emptyMap<Any, Any>()))
                    override val effects = MutableSharedFlow<SinglePageMenuStore.Effect>()
                    override fun dispatch(intent: SinglePageMenuStore.Intent) {}
                }
            }
        }))
    private val koin: Koin = standIn.koin
    private val server = standIn.server

    /**
     * Runs after each test so the next one starts from a new StandInApp.
     */
    @After
    fun tearDown() = standIn.stop()

    @Test
    fun thePageShowsTheLinesAndTheTotal() {
        // Line id, product id and quantity come first: line l1 holds two of product p3, and line
        // l2 holds one of product p4.
        server.cart += ApiStandInServer.CartLine("l1", "p3", 2, "", emptyMap())
        server.cart += ApiStandInServer.CartLine("l2", "p4", 1, "", emptyMap())
        val page = CartPage(DefaultComponentContext(resumedLifecycle()))
        val translations = koin.get<LocalizationProvider>().translations
        // Null until the state is CartItemsContent; otherwise each item becomes a (name, quantity,
        // price) triple for one equality check.
        fun lines() = (page.cartItems.state.value as? CartItemsContent)?.items?.map { Triple(it.name, it.quantity, it.price) }
        // Loading is asynchronous, so the test waits for both lines and a non-empty total before
        // reading them.
        idleUntil { lines()?.size == 2 && page.cartItems.totalPrice.value.isNotEmpty() }

        // Unit prices are taken from the server's menu, so a line's expected price is unit price
        // times quantity, e.g. 2 * espresso for the Espresso line.
        val espresso = server.menuProducts.single { it.id == "p3" }.price
        val lemonade = server.menuProducts.single { it.id == "p4" }.price
        assertEquals(
            listOf(Triple("Espresso", 2, translations.formatPriceSuffixed(2 * espresso)), Triple("Lemon lemonade", 1, translations.formatPriceSuffixed(lemonade))),
            lines(),
        )
        // The total sums the line prices, 2 * espresso + lemonade.
        assertEquals(translations.formatPriceSuffixed(2 * espresso + lemonade), page.cartItems.totalPrice.value)
        // itemCount is 2, the number of lines, although the quantities add up to 2 + 1 = 3.
        assertEquals(2, page.cartItems.itemCount.value)

        val activity = startActivity(ComponentActivity::class.java)
        activity.setContent { CartPageScreen(page) }
        // Idling the main looper lets composition run before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(composeRootNode(activity))
        val total = translations.formatPriceSuffixed(2 * espresso + lemonade)
        // Comparing a list of three booleans makes a failure show which text was missing.
        assertEquals(listOf(true, true, true), listOf("Espresso" in shown, "Lemon lemonade" in shown, total in shown))

        val line = (page.cartItems.state.value as CartItemsContent).items.first()
        // The first line is Espresso, line l1, so the dialog's configuration must carry that
        // line's groupId and the id "l1".
        page.cartItems.selectProduct(line)
        assertEquals(SelectedProductConfig(line.groupId, "l1"), page.changeProduct.value.child?.configuration)
    }

    @Test
    fun confirmingTheClearCartDialogEmptiesTheCart() {
        server.cart += ApiStandInServer.CartLine("l1", "p3", 2, "", emptyMap())
        val page = CartPage(DefaultComponentContext(resumedLifecycle()))
        idleUntil { (page.cartItems.state.value as? CartItemsContent)?.items?.size == 1 }

        page.onClearCartRequested()
        // Asking to clear only opens the confirmation dialog; the cart is untouched until the
        // confirm button is pressed.
        assertEquals(true, page.clearCartDialog.value)
        // The dialog's confirm button clears and closes it
        page.clearCartButton.onClearClicked()
        // After the dialog is dismissed, its flag must read false again.
        page.onDismiss()
        assertEquals(false, page.clearCartDialog.value)
        idleUntil { (page.cartItems.state.value as? CartItemsContent)?.items?.isEmpty() == true }
        assertEquals(emptyList<CartItem>(), (page.cartItems.state.value as CartItemsContent).items)
        // A delta of 0.0 requires the server's cart total to be exactly zero.
        assertEquals(0.0, server.cartTotal, 0.0)
    }

    @Test
    fun thePageShowsTheAddOnsNotInTheCart() {
        // Only Espresso is in the cart, so only Lemon lemonade remains to be offered.
        server.cart += ApiStandInServer.CartLine("l1", "p3", 1, "", emptyMap())
        val page = CartPage(DefaultComponentContext(resumedLifecycle()))
        // The add-on list loads asynchronously; the test waits for ShowState before casting.
        idleUntil { page.additionalProducts.state.value is ShowState }

        val addOns = page.additionalProducts.state.value as ShowState
        // The drinks, not the pizzas: Espresso is in the cart, Lemon lemonade is left
        assertEquals(listOf("Lemon lemonade"), addOns.products.map { it.name })
        val activity = startActivity(ComponentActivity::class.java)
        activity.setContent { CartPageScreen(page) }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(composeRootNode(activity))
        // The drawn screen must show both the section title and the first offered product's name.
        assertEquals(listOf(true, true), listOf(addOns.sectionTitle in shown, addOns.products.first().name in shown))
    }
}
