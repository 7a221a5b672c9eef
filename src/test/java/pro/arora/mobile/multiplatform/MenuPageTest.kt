package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apistub.ApiStandInServer
import app.order3.OrderStatus
import arora.multiplatform.utils.navigation.OrderDetails
import core.sharedprefs.SharedPrefsRepository
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.screenTexts
import testing.semanticsNodes
import testing.StartedAppTest

/**
 * The menu tab is the menu page: over its menu it shows the running discount, whose card's button
 * adds it to the cart, and the client's last order, whose button opens that order's details.
 */
@RunWith(RobolectricTestRunner::class)
class MenuPageTest : StartedAppTest() {
    @Test
    fun theDiscountBlockShowsTheDiscountAndItsButtonAddsItToTheCart() {
        // Pepperoni (p2, 520 RUB on the menu) at 399 RUB for an hour
        server.discounts += ApiStandInServer.Discount("d1", "p2", 399.0, 3, System.currentTimeMillis() / 1000 + 3600)
        started.start()
        until { screenTexts(activity).containsAll(listOf("Pepperoni", "399 RUB", "520 RUB", "Drinks")) }
        assertTrue(screenTexts(activity).containsAll(listOf("Pepperoni", "399 RUB", "520 RUB", "Drinks")))

        // The matching node comes from button, which requires exactly one clickable node with a
        // child showing "399 RUB", so the discounted price doubles as the button's label.
        button("399 RUB").config[SemanticsActions.OnClick].action!!.invoke()
        until { server.cart.isNotEmpty() }
        // Exactly one cart line is expected, product p2 with count 1; a second line or a doubled
        // count fails.
        assertEquals(listOf("p2" to 1), server.cart.map { it.product to it.count })
    }

    @Test
    fun theLastOrderCardShowsTheOrderAndOpensItsDetails() {
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 0, 1, mapOf("p1" to 1), 250.0, OrderStatus.COOKING.code)
        // Stored in shared preferences before start, so the id is already there when the app first
        // reads it.
        koin.get<SharedPrefsRepository>().putString("CACHED_LAST_ORDER_ID", "o1")
        val app = started.start()
        // Expected texts come from the translations in use rather than fixed strings, so the
        // checks follow the active localization.
        val texts = koin.get<LocalizationProvider>().translations
        until { "101" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf("101", texts.orderStatus.cooking, texts.lastOrder.detailedOrderButton)))

        button(texts.lastOrder.detailedOrderButton).config[SemanticsActions.OnClick].action!!.invoke()
        // The stack is polled until the details configuration is active; the next line then checks
        // that it carries the order's id o1.
        until { app.stack.value.active.configuration is OrderDetails }
        assertEquals(OrderDetails("o1"), app.stack.value.active.configuration)
    }

    // The clickable node whose child shows [title].
    private fun button(title: String): SemanticsNode = semanticsNodes(activity, layout = false).single {
        // A node matches when it has a click action and one of its direct children has "title"
        // among its text values; single throws when none or more than one match.
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.children.any { c -> title in c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }
}
