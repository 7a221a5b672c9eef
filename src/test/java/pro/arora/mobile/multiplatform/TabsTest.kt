package pro.arora.mobile.multiplatform

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apistub.ApiStandInServer
import app.auth.components.PasswordAuthComponent
import app.util.RootComponentHolder
import arora.multiplatform.components.restaurantSelect.Data
import arora.multiplatform.components.restaurantSelect.DefaultRestaurantSelectComponent
import arora.multiplatform.utils.navigation.NavigationHub
import cartpage.CartPage
import core.configuration.ApplicationApiConfiguration
import feature.application.localization.api.LocalizationProvider
import globals.GlobalKoinState
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.NavigationStackChild
import root.SplashChild

/**
 * After a restaurant is chosen the application's stack opens the screens sent to NavigationHub:
 * the cart tab's configuration is the cart page, drawn with its texts; Sign is the sign-in's root.
 */
@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private val koin = GlobalKoinState.koin!!
    private val server = ApiStandInServer(koin.get<ApplicationApiConfiguration>().apiKey).start()
        .also { koin.get<ApplicationApiConfiguration>().state.value = it.siteConfig }

    @After
    fun stopKoin() {
        server.stop()
        GlobalKoinState.koin = null
    }

    @Test
    fun theCartTabShowsTheCartPageAndSignPushesTheSignIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        fun until(done: () -> Boolean) {
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(activity.mainLooper).idle()
                Thread.sleep(20)
            }
            shadowOf(activity.mainLooper).idle()
        }
        val launch = (RootComponentHolder.rootComponent.stack.value.active.instance as SplashChild).component
        until { (launch.dialogState.value.child?.instance as? DefaultRestaurantSelectComponent)?.getUiState()?.value is Data }
        val select = launch.dialogState.value.child!!.instance as DefaultRestaurantSelectComponent
        select.selectRestaurant((select.getUiState().value as Data).restaurants.first { it.title == "Central" })
        val root = RootComponentHolder.rootComponent.stack
        until { root.value.active.instance is NavigationStackChild }
        val app = (root.value.active.instance as NavigationStackChild).component

        NavigationHub.navigate(NavigationHub.CartIE)
        val cart = koin.get<LocalizationProvider>().translations.cart
        until { cart.headerTitle in screenTexts(activity) }
        assertTrue(app.stack.value.active.instance is CartPage)
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), cart.headerTitle in texts && cart.priceLabel in texts && "Drinks" !in texts)

        NavigationHub.navigate(NavigationHub.Sign)
        until { app.stack.value.active.instance is PasswordAuthComponent }
        assertTrue(app.stack.value.active.instance is PasswordAuthComponent)
        assertTrue(app.stack.value.backStack.last().instance is CartPage)
    }

    private fun screenTexts(activity: MainActivity): List<String> {
        val texts = mutableListOf<String>()
        fun walkNodes(node: SemanticsNode) {
            texts += node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            node.children.forEach { walkNodes(it) }
        }
        fun walk(view: View) {
            if (view is ViewRootForTest) walkNodes(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}
