package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apistub.ApiStandInServer
import app.order3.FulfillmentType
import app.ordercreate.OrderComponentImpl
import app.sendorder.SendOrderComponentImpl
import arora.multiplatform.utils.navigation.CreateOrderTarget
import arora.multiplatform.utils.navigation.NavigationHub
import cartpage.CartPage
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetPickupTerminal
import mvi.store.clientState.SetPaymentType
import order.PaymentType
import orderCustomer.FormData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StartedApp
import testing.screenTexts
import testing.semanticsNodes
import testing.StartedAppTest

/** The cart's checkout button opens the create-order page (its customer, order time, payment method and summary sections drawn), whose order button sends the order to the API. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest : StartedAppTest() {
    @Test
    fun checkoutOpensTheOrderPageAndItsButtonSendsTheOrder() {
        server.cart += ApiStandInServer.CartLine("line-p1", "p1", 2, "", emptyMap())
        val app = started.start()
        val clientState = koin.get<ClientStateStore>()
        clientState.dispatch(SetPickupTerminal("t3"))
        started.until { (clientState.state.value as? ClientStateData)?.clientState?.orderType == FulfillmentType.PICKUP }

        NavigationHub.navigate(NavigationHub.CartIE)
        val texts = koin.get<LocalizationProvider>().translations
        started.until { app.stack.value.active.instance is CartPage && texts.orderButton.sendOrderButton in screenTexts(started.activity) }
        // The cart's checkout button
        semanticsNodes(started.activity).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == texts.orderButton.sendOrderButton } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // The page under its title, with the pickup's time section
        started.until { app.stack.value.active.instance is OrderComponentImpl && texts.orderTime.pickupSectionTitle in screenTexts(started.activity) }
        val page = screenTexts(started.activity)
        assertTrue(page.toString(), texts.orderToolbar.title in page && texts.orderTime.pickupSectionTitle in page)

        // The customer section: its title, and its name field's edit reaches the customer store
        val order = app.stack.value.active.instance as OrderComponentImpl
        started.until { texts.recipient.title in screenTexts(started.activity) }
        semanticsNodes(started.activity).first {
            it.config.getOrNull(SemanticsActions.SetText) != null && testing.texts(it).any { t -> t.startsWith(texts.recipient.nameLabel) }
        }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Anna"))
        started.until { (order.orderConsumer.profileState().value as? FormData)?.name == "Anna" }
        // The client state takes the whole order data at each change: the name's change lands before the payment's
        started.until { (clientState.state.value as? ClientStateData)?.clientState?.stateOrderData?.name == "Anna" }

        // The payment method section: the client's chosen payment type shows as its method
        clientState.dispatch(SetPaymentType(PaymentType.CASH))
        started.until { texts.paymentMethod.cashCourier in screenTexts(started.activity) }
        // Its tap opens the chooser of the terminal's methods; picking card sets the client's payment type
        clickText(started, texts.paymentMethod.cashCourier)
        started.until { texts.paymentMethod.courierCard in screenTexts(started.activity) }
        clickText(started, texts.paymentMethod.courierCard)
        started.until {
            (clientState.state.value as? ClientStateData)?.clientState?.stateOrderData?.paymentType == PaymentType.CARD &&
                screenTexts(started.activity).let { texts.paymentMethod.courierCard in it && texts.paymentMethod.cashCourier !in it }
        }

        // The summary: its total row, and the cart's goods sum
        val goods = texts.formatPriceSuffixed(kotlin.math.floor(2 * server.menuProducts.first { it.id == "p1" }.price))
        started.until { screenTexts(started.activity).let { texts.orderSum.totalToPay in it && goods in it } }

        // The page's order button
        (app.stack.value.active.instance as OrderComponentImpl).orderButton.onClick2()
        started.until { app.stack.value.active.instance is SendOrderComponentImpl && server.orders.isNotEmpty() }
        assertTrue(app.stack.value.active.instance is SendOrderComponentImpl)
        // (stacks left by earlier activity tests in this JVM also hear the hub: each may send once)
        assertEquals(2 * server.menuProducts.first { it.id == "p1" }.price, server.orders.first().sumTotal, 0.0)
    }

    @Test
    fun theOrderPageShowsTheLocalPhoneSendsTheCommentAndMarksAnEmptiedPhone() {
        // A signed-in client with no order type chosen: the form's phone is the profile's (+70000000001)
        server.guest = false
        server.cart += ApiStandInServer.CartLine("line-p1", "p1", 1, "", emptyMap())
        val app = started.start()
        val texts = koin.get<LocalizationProvider>().translations
        NavigationHub.navigate(CreateOrderTarget)
        started.until {
            app.stack.value.active.instance is OrderComponentImpl && "+7 (000) 000-00-01" in edited() &&
                texts.comment.commentPlaceholder in screenTexts(started.activity)
        }
        // The order type's title agrees with the menu header, which shows no type while none is chosen
        assertTrue(edited().toString(), "+7 (000) 000-00-01" in edited() && texts.orderDestination.inHall !in screenTexts(started.activity))

        // The comment reaches the client state at the stand-in once typing pauses for a second
        field(texts.comment.commentPlaceholder).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ring twice"))
        shadowOf(started.activity.mainLooper).idleFor(Duration.ofMillis(1_100))
        started.until { server.clientStateOrderData["comment"] == "Ring twice" }
        assertEquals("Ring twice", server.clientStateOrderData["comment"])

        // An emptied phone is marked, and the order button stays off
        field(texts.recipient.phoneLabel).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        started.until { field(texts.recipient.phoneLabel).config.getOrNull(SemanticsProperties.Error) != null }
        assertTrue(field(texts.recipient.phoneLabel).config.getOrNull(SemanticsProperties.Error) != null)
        assertFalse((app.stack.value.active.instance as OrderComponentImpl).orderButton.profileState.value.isEnabled)
    }

    private fun edited() = semanticsNodes(started.activity).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    // The text field that shows [label] (its label or placeholder)
    private fun field(label: String) =
        semanticsNodes(started.activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && label in testing.texts(it) }

    private fun clickText(started: StartedApp, text: String) =
        semanticsNodes(started.activity).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null && testing.texts(it).any { t -> t == text }
        }.config[SemanticsActions.OnClick].action!!.invoke()
}
