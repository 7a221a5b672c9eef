package product

import android.app.Application
import apistub.ApiStandInServer
import app.cart4.CartProduct
import app.enums.SplitMode
import app.product.ProductDetailsComponent
import app.product.ScreenState
import app.product.removableIngredients
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.configuration.ApplicationApiConfiguration
import modules.KoinSetup
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.idleUntil

/** The product screen's stepper and removable ingredients reach the cart with its add. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductCartChoicesTest {
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(KoinSetup.appModules)
    }.koin
    private val server = ApiStandInServer(koin.get<ApplicationApiConfiguration>().apiKey).start()
        .also { koin.get<ApplicationApiConfiguration>().state.value = it.siteConfig }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun openMargherita(): Pair<CartStore, ProductDetailsComponent> {
        val cart = koin.get<CartStore>()
        idleUntil { cart.state.value is CartData }
        val component = ProductDetailsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), SplitMode.Default, "p1", cart)
        idleUntil { (component.state.value as ScreenState).detailProduct != null }
        return cart to component
    }

    @Test
    fun theStepperSetsHowManyAreAdded() {
        val (_, component) = openMargherita()
        component.increaseQuantity()
        component.increaseQuantity()
        component.decreaseQuantity()
        component.increaseQuantity()
        component.onConfirm()
        idleUntil { (component.state.value as ScreenState).totalCount > 0 }

        assertEquals(3, (component.state.value as ScreenState).totalCount)
        assertEquals(3 * 450.0, server.cartTotal, 0.0)
    }

    @Test
    fun aRemovedIngredientReachesTheCartLine() {
        server.menuProducts.first { it.id == "p1" }.removableIngredients = listOf("mb" to "Basil", "mt" to "Tomatoes")
        val (cart, component) = openMargherita()
        val basil = (component.state.value as ScreenState).removableIngredients.first { it.title == "Basil" }
        component.removeIngredient(basil)
        component.onConfirm()
        idleUntil { (component.state.value as ScreenState).totalCount > 0 }

        val line = cart.state.value.data.products.map { it as CartProduct }.single()
        assertEquals(listOf("Basil"), line.cartProductDetail.removableIngredients)
    }
}
