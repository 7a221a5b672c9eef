/*
 * Builds a cart page on a reduced module list. One client state store is shared by the cart and
 * points stores, the cabinet is a stub, and the cart store gets an additional-products store that
 * stays idle. The points test writes off 100 points through the write-off child in custom mode and
 * expects the server and the total to follow. The promo test sends a wrong code, then a right one
 * that takes 10% off. It then draws the page to find the applied code.
 */
package cartpage

import app.cart.di.cartModule
import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.pointsModule
import app.di.productModule
import app.localization2.localizationModule
import app.restaurant4.RestaurantDataSource
import app.sites.SitesModule
import apistub.ApiStandInServer
import arora.multiplatform.components.application.cart.points.CartPointsData
import arora.multiplatform.components.application.cart.points.ixnoRel.IxnoRelData
import cart.points.CustomMode
import promocode.PromoCodeData
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.cart.CartStore
import mvi.store.cart.CartStoreImpl
import mvi.store.cart.additionalProduct.AdditionalProductIdle
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.user.cabinet.CabinetStore
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.startActivity
import testing.cabinetStore
import testing.idleUntil
import testing.addTwoOrdersOf6500
import testing.texts
import testing.StandInModulesTest

/** The cart page's points block and promo code field: each reaches the API and the cart's total follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartPageBlocksTest : StandInModulesTest(listOf(
    SitesModule.module, appModule, DeviceModule.module, localizationModule, ClientStateModule.clientStateModule,
    productModule, cartModule, pointsModule,
    module {
        // One client state for the cart and the points store, so a write-off reloads the cart
        single<ClientStateStore> { ClientStateStoreImpl(get(), RestaurantDataSource()) }
        /**
         * The cabinet comes from a test helper and is not the real store.
         */
        single<CabinetStore> { cabinetStore() }
        single<CartStore> {
            // The additional-products store stays idle, and its loadProducts does nothing.
            val additionalProducts = object : AdditionalProductStore {
                override val state = MutableStateFlow<AdditionalProductStore.State>(AdditionalProductIdle)
                override fun loadProducts() {}
            }
            // The real cart store is built with the idle additional-products store in place of the
            // real one.
            CartStoreImpl(get(), get(), additionalProducts, get())
        }
    },
)) {
    @Test
    fun writingOffPointsLowersTheCartTotal() {
        // 5 % of the two orders' 6500 gives a balance of 325 points
        addTwoOrdersOf6500(server)
        // Two units of p1 give the cart a non-empty total.
        server.cart += ApiStandInServer.CartLine("l1", "p1", 2, "", emptyMap())
        val translations = app.koin.get<LocalizationProvider>().translations
        val page = CartPage(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        val total = server.cartTotal
        // The checks run only once the points block is enabled and the total has been drawn.
        idleUntil { (page.points.models.value as? CartPointsData)?.stateEnabled == true && page.cartItems.totalPrice.value.isNotEmpty() }
        assertEquals(translations.formatPriceSuffixed(total), page.cartItems.totalPrice.value)
        // The cash remaining is 10% of the total, truncated, so a total of 1000 gives 100.
        assertEquals("${translations.cartPoints.canBeWrittenOffPoints} 325 ${translations.cartPoints.pointsFive}\n${translations.cartPoints.cashRemaining} ${(total * 0.1).toInt()}", (page.points.models.value as CartPointsData).subtitle)

        // resetState comes before opening the write-off child, so it starts from a fresh state.
        page.points.resetState()
        val writeOff = page.points.ixnoRel().value.child!!.instance
        idleUntil { writeOff.models.value is IxnoRelData }
        // Custom mode lets the amount be typed in.
        writeOff.selectPosition(CustomMode.Instance)
        writeOff.updateCustomPoints("100")
        // Confirm sends the 100 points, which reloads the cart through the shared client state.
        writeOff.confirm()

        // The total drops by exactly the points written off.
        idleUntil { page.cartItems.totalPrice.value == translations.formatPriceSuffixed(total - 100) }
        assertEquals(100.0, server.cartPointsUsed, 0.0)
        assertEquals(translations.formatPriceSuffixed(total - 100), page.cartItems.totalPrice.value)
        // The write-off child closes after confirming.
        assertEquals(null, page.points.ixnoRel().value.child)
    }

    @Test
    fun aPromoCodeEnteredIsAppliedOrRefusedByTheApi() {
        server.cart += ApiStandInServer.CartLine("l1", "p1", 2, "", emptyMap())
        val translations = app.koin.get<LocalizationProvider>().translations
        val page = CartPage(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        val total = server.cartTotal
        // The promo code block must have its data before its input is opened.
        idleUntil { page.promoCode.state.value is PromoCodeData }

        page.promoCode.openInput()
        // The input is a child component that openInput creates.
        val input = page.promoCode.inputState.value.child!!.instance
        input.onCodeChanged("NOPE")
        input.onApply()
        idleUntil { input.state.value.error != null }
        assertEquals("unknown promo code NOPE", input.state.value.error)
        assertEquals(null, server.appliedPromo)

        input.onCodeChanged("WELCOME10")
        input.onApply()
        // WELCOME10 takes 10% off, so a total of 1000 becomes 900.
        idleUntil { (page.promoCode.state.value as PromoCodeData).isApplied && page.cartItems.totalPrice.value == translations.formatPriceSuffixed(total * 0.9) }
        assertEquals("WELCOME10", server.appliedPromo)
        assertEquals(true, input.state.value.promocodeApplied)
        assertEquals("WELCOME10", (page.promoCode.state.value as PromoCodeData).promoCode)
        assertEquals(translations.formatPriceSuffixed(total * 0.9), page.cartItems.totalPrice.value)

        // The page's promo code field shows the applied code
        val activity = startActivity(ComponentActivity::class.java)
        // The page is drawn after the code is applied, so its field shows the applied code.
        activity.setContent { CartPageScreen(page) }
        shadowOf(Looper.getMainLooper()).idle()
        // The semantics tree is reached through the first compose root in the window's views.
        assertEquals(true, "WELCOME10" in texts(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode))
    }

    // A depth-first search returns the first view that is a compose root, or null if there is
    // none.
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
}
