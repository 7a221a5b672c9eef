package pro.arora.mobile.multiplatform

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import app.util.RootComponentHolder
import arora.multiplatform.components.launch.LaunchInitial
import arora.multiplatform.components.restaurantSelect.Data
import arora.multiplatform.components.restaurantSelect.DefaultRestaurantSelectComponent
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import arora.multiplatform.utils.navigation.MainIE
import root.NavigationStackChild
import root.SplashChild
import testing.startActivity
import testing.semanticsNodes
import testing.screenTexts
import testing.MainApplicationStandInTest

/**
 * Android starts the launcher activity in MainApplication: it sets the root content, whose stack
 * starts at the splash, where the launch loads the restaurants from the API stand-in and shows its
 * loading content, with the restaurant select listing the stand-in's restaurants over it; choosing
 * one puts the application's stack of screens in the launch's place, which draws the menu and its
 * products.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : MainApplicationStandInTest() {

    @Test
    fun theFirstScreenShowsTheLaunch() {
        val activity = startActivity(MainActivity::class.java)

        assertTrue(activity.application is MainApplication)
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is ComposeView)
        // The root content has run: it colours the bars from the theme.
        assertEquals(lightColorScheme().background.toArgb(), activity.window.statusBarColor)

        val launch = (RootComponentHolder.rootComponent.stack.value.active.instance as SplashChild).component
        val deadline = System.currentTimeMillis() + 30_000
        while (launch.dialogState.value.child == null && System.currentTimeMillis() < deadline) {
            shadowOf(activity.mainLooper).idle()
            Thread.sleep(20)
        }
        // The restaurants came from the stand-in and none is chosen: the launch opened the select
        // and stays at its first model, whose screen is the loading content.
        assertTrue(launch.dialogState.value.child?.instance is DefaultRestaurantSelectComponent)
        assertEquals(LaunchInitial, launch.state.value)
        val loading = koin.get<LocalizationProvider>().translations.loadingAnimation.loading
        assertTrue(loading in screenTexts(activity))

        // Over it the select lists the stand-in's active restaurants once they reach its model.
        val select = launch.dialogState.value.child!!.instance as DefaultRestaurantSelectComponent
        while (select.getUiState().value !is Data && System.currentTimeMillis() < deadline) {
            shadowOf(activity.mainLooper).idle()
            Thread.sleep(20)
        }
        shadowOf(activity.mainLooper).idle()
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), "Central" in texts && "North" in texts && "Closed" !in texts)

        // Choosing a restaurant ends the launch: the application's stack, at the main screen,
        // takes its place at the root.
        select.selectRestaurant((select.getUiState().value as Data).restaurants.first { it.title == "Central" })
        val root = RootComponentHolder.rootComponent.stack
        while (root.value.active.instance !is NavigationStackChild && System.currentTimeMillis() < deadline) {
            shadowOf(activity.mainLooper).idle()
            Thread.sleep(20)
        }
        val app = (root.value.active.instance as NavigationStackChild).component
        assertEquals(1, root.value.items.size)
        assertTrue(app.stack.value.active.configuration is MainIE)

        // The stack draws its main screen: the menu, whose category tabs are the stand-in's groups.
        while ("Drinks" !in screenTexts(activity) && System.currentTimeMillis() < deadline) {
            shadowOf(activity.mainLooper).idle()
            Thread.sleep(20)
        }
        val menu = screenTexts(activity)
        assertTrue(menu.toString(), "Pizza" in menu && "Drinks" in menu && "Central" !in menu)
        // Under the tabs the grid shows the stand-in's products of the first group.
        val gridDeadline = System.currentTimeMillis() + 10_000
        while ("Margherita" !in screenTexts(activity) && System.currentTimeMillis() < gridDeadline) {
            shadowOf(activity.mainLooper).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val products = screenTexts(activity)
        assertTrue(products.toString(), "Margherita" in products && "Pepperoni" in products)

        // A tap on a group's tab scrolls the menu to it, and the tab becomes the selected one.
        tab(activity, "Drinks").config[SemanticsActions.OnClick].action!!.invoke()
        while (tab(activity, "Drinks").config.getOrNull(SemanticsProperties.Selected) != true && System.currentTimeMillis() < deadline) {
            shadowOf(activity.mainLooper).idle()
            Thread.sleep(20)
        }
        assertEquals(true, tab(activity, "Drinks").config.getOrNull(SemanticsProperties.Selected))
        assertEquals(false, tab(activity, "Pizza").config.getOrNull(SemanticsProperties.Selected))
    }

    @Test
    fun koinHoldsTheActivityUntilItIsDestroyed() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().recreate()
        assertSame(controller.get(), koin.get<Activity>())
        controller.pause().stop().destroy()
        assertNull(koin.getOrNull<Activity>())
    }

    /** The clickable node that holds [text]. */
    private fun tab(activity: MainActivity, text: String): SemanticsNode = semanticsNodes(activity, layout = false).first { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.children.any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }
}
