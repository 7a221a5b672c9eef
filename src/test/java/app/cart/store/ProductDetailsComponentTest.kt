/*
 * Drives the big constructor product screen and the app navigation stack through
 * ProductDetailsComponent, on the test Koin modules and the ApiStandInServer. The component is
 * built with product id "c2" and the shared cart, and DrawnScreen composes
 * ConstructorProductScreen so that visible texts can be clicked. Each test waits for the
 * ProductSelection state before acting, because the product loads asynchronously. Choices go
 * either through screen clicks or through addItem and removeItem, and the checks read the cart
 * store, the server and the selection state.
 */
package app.cart.store

import android.app.Application
import android.os.Looper
import app.cart4.CartProduct
import com.arkivanov.decompose.DefaultComponentContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.enums.SplitMode
import arora.multiplatform.components.application.MainNavigationComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import arora.multiplatform.utils.navigation.QuarterProduct
import configuration.Configuration2
import feature.application.configuration.domain.provider.ConfigurationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.resumedLifecycle
import testing.chooseRestaurant
import testing.idleUntil
import testing.StandInModulesTest
import testing.DrawnScreen
import testing.loadedCart
import unnamed.ProductSelection

/** The big constructor's screen on the app's Koin modules: an option and an add-on change the price, and the cart line keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailsComponentTest : StandInModulesTest() {
    @Test
    fun optionAndAddOnReachTheCartLine() {
        val cart = loadedCart(koin)
        // "c2" is the product id; the third test reads it back through productId.
        val component = ProductDetailsComponent(DefaultComponentContext(resumedLifecycle()), "c2", cart)
        val screen = DrawnScreen { ConstructorProductScreen(component) }
        // Clicks before this point would find no option or add-on texts to hit.
        idleUntil { component.stateAlias.value is ProductSelection }

        screen.click("30 cm")
        screen.click("Bacon")
        val texts = component.getLocalizationProvider().translations
        // The button label is matched exactly, so the click only lands if the price after the "30
        // cm" option and Bacon is formatted as 740.0.
        screen.click(texts.productConstructor.addToCartButton + " " + texts.formatPriceSuffixed(740.0))
        idleUntil { cart.state.value.data.products.isNotEmpty() }

        val line = cart.state.value.data.products.single() as CartProduct
        // The server's cart total agrees with the price the button showed.
        assertEquals(740.0, server.cartTotal, 0.0)
        // Option "o2" is the one named "30 cm", and "m3" is Bacon's id, as the next test also
        // shows.
        assertEquals(listOf("o2", "30 cm", listOf("m3")), listOf(line.optionId, line.cartProductDetail.options!![line.optionId]!!.name, line.modifiers!!.map { it.id }))
    }

    @Test
    fun addItemAddsTheAddOnAndRemoveItemTakesItAway() {
        val component = ProductDetailsComponent(DefaultComponentContext(resumedLifecycle()), "c2", loadedCart(koin))
        DrawnScreen { ConstructorProductScreen(component) }
        idleUntil { component.stateAlias.value is ProductSelection }
        // This is a lambda so that each call re-reads the current state rather than a snapshot.
        val selection = { component.stateAlias.value as ProductSelection }
        val bacon = selection().baseProduct.modifiersGroups.flatMap { it.modifiers }.first { it.name == "Bacon" }

        component.addItem(bacon)
        idleUntil { selection().activeModifiers.isNotEmpty() }
        assertEquals(listOf("m3"), selection().activeModifiers.keys.map { it.id })
        // The active modifier key itself is passed back, not the Bacon value found in the groups.
        component.removeItem(selection().activeModifiers.keys.single())
        idleUntil { selection().activeModifiers.isEmpty() }
        assertTrue(selection().activeModifiers.isEmpty())
    }

    @Test
    fun theAppStackOpensTheConstructorAndTheQuarters() {
        chooseRestaurant(koin)
        // The navigation stack is built only after the configuration has loaded.
        idleUntil { koin.get<ConfigurationProvider>().config.value is Configuration2 }
        val stack = MainNavigationComponent(DefaultComponentContext(resumedLifecycle())).stack
        shadowOf(Looper.getMainLooper()).idle()

        // The screen kind travels as the SplitMode ordinal: BigConstructor opens a
        // ProductDetailsComponent, and Quarter opens a QuarterProduct configuration.
        NavigationHub.navigate(ProductScreen(SplitMode.BigConstructor.ordinal, "c2"))
        shadowOf(Looper.getMainLooper()).idle()
        // The instance is captured before the second navigation replaces the active child.
        val constructor = stack.value.active.instance
        NavigationHub.navigate(ProductScreen(SplitMode.Quarter.ordinal, "q1"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("c2", (constructor as ProductDetailsComponent).productId)
        assertEquals(QuarterProduct("q1"), stack.value.active.configuration)
        assertTrue(stack.value.active.instance is cart.quarter.CartComponent)
    }
}
