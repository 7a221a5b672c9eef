package product

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import app.enums.SplitMode
import app.product.ProductDetailsComponent
import app.product.ScreenState
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.configuration.ApplicationApiConfiguration
import feature.application.localization.api.LocalizationProvider
import modules.KoinSetup
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.idleUntil

/** The product screen draws the loaded product, and its add button puts it in the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductScreenTest {
    private val koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext<Application>())
        modules(KoinSetup.appModules)
    }.koin
    private val server = ApiStandInServer(koin.get<ApplicationApiConfiguration>().apiKey).start()
        .also { koin.get<ApplicationApiConfiguration>().state.value = it.siteConfig }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    @Test
    fun showsTheProductAndAddsItToTheCart() {
        val cart = koin.get<CartStore>()
        idleUntil { cart.state.value is CartData }
        val component = ProductDetailsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), SplitMode.Default, "p1", cart)
        idleUntil { (component.state.value as ScreenState).let { it.detailProduct != null && it.localization != null } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProductScreen(component) }
        shadowOf(Looper.getMainLooper()).idle()
        val semantics = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

        val texts = koin.get<LocalizationProvider>().translations
        val addLabel = texts.productDefault.addToCart + " " + texts.formatPriceSuffixed(450.0)
        val shown = texts(semantics)
        assertTrue(shown.toString(), listOf("Margherita", "Tomatoes, mozzarella, basil", addLabel).all { it in shown })

        find(semantics, addLabel)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { (component.state.value as ScreenState).totalCount == 1 }

        assertEquals(450.0, server.cartTotal, 0.0)
    }
}
