package cabinet

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import app.cabinet.notifications.CabinetPageContent
import arora.multiplatform.utils.navigation.OrderHistoryRefresh
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.startActivity
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.texts
import testing.composeRootNode
import testing.StandInModulesTest

/**
 * The cabinet page builds its children; its features block's order history card opens the order history;
 * the page's screen shows the signed-in user's name and the order history card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CabinetComponentTest : StandInModulesTest() {
    /**
     * Screens sent while the tests run are collected here in order.
     */
    private val sent = app.sentScreens()


    @Test
    fun theOrderHistoryCardOfTheFeaturesBlockOpensTheOrderHistory() {
        // The cabinet opens once a restaurant is chosen (its points child reads it).
        koin.get<RestaurantStore>().state.value = chosenRestaurantStore().state.value
        // The publicKey callback is empty.
        val page = CabinetComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), publicKey = {})

        // The card's refresh is the action under test, so it is called directly without drawing
        // anything.
        page.features.history.onRefresh()
        idleUntil { OrderHistoryRefresh in sent }
        // `last()` makes sure the refresh is the most recent screen sent.
        assertEquals(OrderHistoryRefresh, sent.last())
    }

    @Test
    fun theScreenShowsTheUsersNameAndTheOrderHistoryCard() {
        // A non-guest profile makes the cabinet load the user's name.
        server.guest = false
        server.profile.name = "Ivan"
        koin.get<RestaurantStore>().state.value = chosenRestaurantStore().state.value
        val page = CabinetComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), publicKey = {})
        // The page is drawn only once the screen state and the name have both arrived.
        idleUntil { page.state.value is ScreenState && page.userCard.name == "Ivan" }

        val activity = startActivity(ComponentActivity::class.java)
        // CabinetPageContent returns content that takes padding, which is called here with zero
        // padding.
        activity.setContent { CabinetPageContent(page, page.state.value as ScreenState)(PaddingValues()) }
        // Idling the main looper lets the composition run before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(composeRootNode(activity))
        // Both the name and the history card's title must appear among the drawn texts.
        assertEquals(listOf(true, true), listOf("Ivan" in shown, page.features.history.title in shown))
    }
}
