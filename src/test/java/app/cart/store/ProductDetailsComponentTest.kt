package app.cart.store

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.cart4.CartProduct
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import modules.KoinSetup
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import org.junit.After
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
import testing.startActivity
import testing.resumedLifecycle
import testing.StandInApp
import testing.chooseRestaurant
import testing.idleUntil
import testing.texts
import testing.composeRootNode
import unnamed.ProductSelection

/** The big constructor's screen on the app's Koin modules: an option and an add-on change the price, and the cart line keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailsComponentTest {
    private val app = StandInApp(KoinSetup.appModules)

    @After
    fun tearDown() {
        app.stop()
    }

    // The innermost clickable node that shows [text]
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, text) }
            ?: node.takeIf { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }

    @Test
    fun optionAndAddOnReachTheCartLine() {
        val cart = app.koin.get<CartStore>()
        idleUntil { cart.state.value is CartData }
        val component = ProductDetailsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), "c2", cart)
        val activity = startActivity(ComponentActivity::class.java)
        activity.setContent { ConstructorProductScreen(component) }
        idleUntil { component.stateAlias.value is ProductSelection }
        val screen = { composeRootNode(activity) }
        fun click(text: String) {
            shadowOf(Looper.getMainLooper()).idle()
            find(screen(), text)!!.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        click("30 cm")
        click("Bacon")
        val texts = component.getLocalizationProvider().translations
        click(texts.productConstructor.addToCartButton + " " + texts.formatPriceSuffixed(740.0))
        idleUntil { cart.state.value.data.products.isNotEmpty() }

        val line = cart.state.value.data.products.single() as CartProduct
        assertEquals(740.0, app.server.cartTotal, 0.0)
        assertEquals(listOf("o2", "30 cm", listOf("m3")), listOf(line.optionId, line.cartProductDetail.options!![line.optionId]!!.name, line.modifiers!!.map { it.id }))
    }

    @Test
    fun theAppStackOpensTheConstructorAndTheQuarters() {
        chooseRestaurant(app.koin)
        idleUntil { app.koin.get<ConfigurationProvider>().config.value is Configuration2 }
        val stack = MainNavigationComponent(DefaultComponentContext(resumedLifecycle())).stack
        shadowOf(Looper.getMainLooper()).idle()

        NavigationHub.navigate(ProductScreen(SplitMode.BigConstructor.ordinal, "c2"))
        shadowOf(Looper.getMainLooper()).idle()
        val constructor = stack.value.active.instance
        NavigationHub.navigate(ProductScreen(SplitMode.Quarter.ordinal, "q1"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("c2", (constructor as ProductDetailsComponent).productId)
        assertEquals(QuarterProduct("q1"), stack.value.active.configuration)
        assertTrue(stack.value.active.instance is cart.quarter.CartComponent)
    }
}
