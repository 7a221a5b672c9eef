package app.cart.store

import android.app.Application
import app.cart4.CartProduct
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import modules.KoinSetup
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import feature.nomenclature.product.store.ProductData
import nomenclature.constructor.Constructor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.idleUntil
import unnamed.ProductSelection

/** The big constructor on the app's Koin modules: an option and an add-on change the price, and the cart line keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailsComponentTest {
    private val app = StandInApp(KoinSetup.appModules)

    @After
    fun tearDown() {
        app.stop()
    }

    @Test
    fun optionAndAddOnReachTheCartLine() {
        val cart = app.koin.get<CartStore>()
        idleUntil { cart.state.value is CartData }
        val component = ProductDetailsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), "c2", cart)
        component.startLifecycle()
        idleUntil { component.stateAlias.value is ProductSelection }
        val loaded = component.stateAlias.value as ProductSelection
        val product = (component.productStore.state.value as ProductData).product as Constructor
        val large = product.uiOptions(component.getLocalizationProvider().translations).first { it.id == "o2" }

        component.selectOption(large)
        // removeItem is the one that adds (the component pairs them so)
        component.removeItem(loaded.baseProduct.modifiersGroups.first().modifiers.first { it.id == "m3" })
        val chosen = component.stateAlias.value as ProductSelection
        component.addToCart()
        idleUntil { cart.state.value.data.products.isNotEmpty() }

        val line = cart.state.value.data.products.single() as CartProduct
        assertEquals(listOf(500.0, 740.0, 740.0), listOf(loaded.totalPrice, chosen.totalPrice, app.server.cartTotal))
        assertEquals(listOf("o2", "30 cm", listOf("m3")), listOf(line.optionId, line.cartProductDetail.options!![line.optionId]!!.name, line.modifiers!!.map { it.id }))
    }
}
