package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apistub.ApiStandInServer
import app.order3.OrderStatus
import app.geo.PlacemarkType
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OrderDetailsScreen
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import orderdetails.OrderDetailsComponentImpl
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.StartedAppTest
import testing.screenTexts
import testing.semanticsNodes

/**
 * A finished order's rate button in the order history opens its details page: the order's number,
 * where it was picked up, its status, its lines and its total. A delivery on its way shows its
 * courier on the map (the MapKit stand-in) where the restaurant shows couriers. An order repeated from
 * the history shows the repeat's text in a snackbar.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest : StartedAppTest() {
    @Test
    fun theOrderHistoryOpensTheOrdersDetails() {
        // A pickup order at the Central terminal: two Margheritas
        server.orders += ApiStandInServer.Order("o1", 101, 0L, 1, "t1", 1, 1, mapOf("p1" to 2), 900.0, OrderStatus.COMPLETED.code)
        val app = started.start()
        val texts = koin.get<LocalizationProvider>().translations

        NavigationHub.navigate(NavigationHub.OrdersIE)
        until { texts.orderHistory.rate in screenTexts(activity) }
        button(texts.orderHistory.rate).config[SemanticsActions.OnClick].action!!.invoke()

        until { "Margherita" in screenTexts(activity) }
        assertTrue(app.stack.value.active.instance is OrderDetailsComponentImpl)
        val shown = screenTexts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "${texts.orderHistoryDetails.order} 101",
            texts.orderHistoryDetails.pickup, "Main st. 1",
            texts.orderStatus.completed,
            "Margherita", "×2", texts.formatPriceSuffixed(900.0),
            "${texts.orderHistoryDetails.total} ${texts.formatPriceSuffixed(900.0)}",
            texts.orderHistoryDetails.repeat,
        )))
    }

    @Test
    fun anOrderRepeatedFromTheHistoryShowsTheRepeatsText() {
        server.orders += ApiStandInServer.Order("o1", 101, 0L, 1, "t1", 1, 1, mapOf("p1" to 2), 900.0, OrderStatus.SENT.code)
        started.start()
        val repeat = koin.get<LocalizationProvider>().translations.orderHistory.repeat

        NavigationHub.navigate(NavigationHub.OrdersIE)
        until { repeat in screenTexts(activity) }
        button(repeat).config[SemanticsActions.OnClick].action!!.invoke()

        // The root content's snackbar shows the text that OrderEffectCollector posts
        until { "Заказ успешно повторен" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Заказ успешно повторен" in screenTexts(activity))
    }

    @Test
    fun aDeliveryOnItsWayShowsTheCourierOnTheMap() {
        server.restaurantSettings[server.restaurantId] = ApiStandInServer.RestaurantSettingsRecord(showCourierOnMaps = true)
        server.orders += ApiStandInServer.Order("o2", 102, 0L, 0, "t1", 1, 1, mapOf("p3" to 1), 150.0, OrderStatus.DELIVERING.code).apply {
            deliveryPoint = 55.75 to 37.61
            courierLocation = 55.76 to 37.60
        }
        val app = started.start()
        val texts = koin.get<LocalizationProvider>().translations

        NavigationHub.navigate(OrderDetailsScreen("o2"))
        // The map's description, not its title: the menu's stocks row, shown until the details are drawn,
        // has the same title (the details' body, and its map, is composed only when laid out here)
        until { texts.courierOnMap.description in screenTexts(activity) }
        val courier = (app.stack.value.active.instance as OrderDetailsComponentImpl).courierOnMapComponent
        // The drawn map is bound: once the courier's tracking restarts (after its half-second
        // debounce), the courier's placemark stands where the status says it is
        until {
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))
            courier.mapDelegate?.placemarkManager?.placemarks?.containsKey(PlacemarkType.Courier) == true
        }
        val placemark = courier.mapDelegate!!.placemarkManager.placemarks[PlacemarkType.Courier]!!
        assertEquals(55.76 to 37.60, placemark.geometry.latitude to placemark.geometry.longitude)
        assertTrue(screenTexts(activity).containsAll(listOf(texts.courierOnMap.title, "Espresso")))
    }

    // The clickable node whose child shows [title].
    private fun button(title: String): SemanticsNode = semanticsNodes(activity, layout = false).single {
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.children.any { c -> title in c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }
}
