/*
 * Drives the order progress screen against the test server. sendOrder starts the app, sets a
 * pickup terminal and then a payment type through ClientStateStore, and waits for each to take
 * effect before it sends SendOrderTarget to NavigationHub. The tests then read the drawn texts
 * from the semantics tree and tap buttons by their text through clickButton. Each test prepares
 * the server's cart before or during the send, and reads back its orders. The three cases are an
 * accepted order, a refused order that is sent again, and an online payment completed through the
 * bank page's redirect.
 */
package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import apistub.ApiStandInServer
import app.order3.FulfillmentType
import app.sendorder.SendOrderComponentImpl
import arora.multiplatform.components.application.MainNavigationComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.SendOrderTarget
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetPaymentType
import mvi.store.clientState.SetPickupTerminal
import order.PaymentType
import orderdetails.OrderDetailsComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import testing.StartedAppTest
import testing.screenTexts
import testing.semanticsNodes

/** The order progress screen the create-order page's order button opens (NavigationHub's SendOrderTarget). */
@RunWith(RobolectricTestRunner::class)
class SendOrderScreenTest : StartedAppTest() {
    /**
     * A getter rather than an initialised field, so the translations are taken from koin on each
     * use instead of when the test instance is built.
     */
    private val texts get() = koin.get<LocalizationProvider>().translations

    /**
     * The order of the steps matters: terminal, then payment, then navigation. Each wait makes
     * sure the change is in effect before the order screen sends anything, so the order does not
     * go out with an earlier fulfillment or payment type.
     */
    private fun sendOrder(payment: PaymentType): MainNavigationComponent {
        val app = started.start()
        val clientState = koin.get<ClientStateStore>()
        clientState.dispatch(SetPickupTerminal("t3"))
        // The safe cast yields null while the store holds some other state, so the wait simply
        // goes on.
        until { (clientState.state.value as? ClientStateData)?.clientState?.orderType == FulfillmentType.PICKUP }
        // The order goes out with the payment type the stand-in keeps (the app's code: 1 cash, 3 online)
        clientState.dispatch(SetPaymentType(payment))
        // The wait reads the server's stored order data, not the local store, so it only passes
        // once the payment type has actually reached the server.
        until { server.clientStateOrderData["paymentType"] == if (payment == PaymentType.CARD_ONLINE) "3" else "1" }
        NavigationHub.navigate(SendOrderTarget)
        until { app.stack.value.active.instance is SendOrderComponentImpl }
        return app
    }

    /**
     * Takes the first clickable node in the tree whose own or nested texts hold the given text.
     * first throws if there is none, which fails the test at once.
     */
    private fun clickButton(text: String) =
        semanticsNodes(activity).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null && text in testing.texts(it)
        }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun anAcceptedOrderShowsItsNumberAndOpensItsDetails() {
        // A line of product p1 with count 2 is in the cart, so the send is accepted.
        server.cart += ApiStandInServer.CartLine("line-p1", "p1", 2, "", emptyMap())
        val app = sendOrder(PaymentType.CASH)
        val success = texts.orderCompleteSuccess
        // The success description is followed by the order number the server assigns.
        until { "${success.successDescription} №1001" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf(success.successTitle, success.trackOrder, success.goToMenu)))

        clickButton(success.trackOrder)
        until { app.stack.value.active.instance is OrderDetailsComponentImpl }
        assertTrue(app.stack.value.active.instance is OrderDetailsComponentImpl)
    }

    @Test
    fun aRefusedOrderShowsTheErrorAndItsRepeatSendsItAgain() {
        // Nothing is in the cart, so the server refuses the order and the screen shows its
        // message.
        val app = sendOrder(PaymentType.CASH)
        val error = texts.orderCompleteError
        until { "cart is empty" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf(texts.orderCreating.errorTitle, error.repeat, error.returnToCheckout)))

        // The line is added only after the refusal, so the repeat is the first send that can
        // succeed.
        server.cart += ApiStandInServer.CartLine("line-p1", "p1", 1, "", emptyMap())
        clickButton(error.repeat)
        until { texts.orderCompleteSuccess.successTitle in screenTexts(activity) }
        // Exactly one order means the refused send created none.
        assertEquals(1, server.orders.size)
        assertTrue(app.stack.value.active.instance is SendOrderComponentImpl)
    }

    @Test
    fun anOnlinePaymentOpensTheBankPageAndThePaidOrderIsAccepted() {
        server.cart += ApiStandInServer.CartLine("line-p1", "p1", 1, "", emptyMap())
        val app = sendOrder(PaymentType.CARD_ONLINE)
        val screen = app.stack.value.active.instance as SendOrderComponentImpl
        until { screen.onlinePaymentSlot.value.child != null }
        val payment = texts.orderOnlinePayment
        assertTrue(screenTexts(activity).containsAll(listOf(payment.title, payment.paymentLinkButton, payment.changeOrderButton)))

        // The user pays on the bank's page, which leads to the site's order-complete path
        val page = screen.onlinePaymentSlot.value.child!!.instance
        // Redirects are switched off so that the bank page's answer keeps its Location header,
        // which is read on the next line.
        val bank = (URL(page.paymentUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        // The two-argument URL constructor resolves a relative Location against the payment URL,
        // so a bare path keeps the payment URL's scheme, host and port.
        val completeUrl = URL(URL(page.paymentUrl), bank.getHeaderField("Location")).toString()
        // The web view does not load the completion path: the payment ends and the order's status is checked
        assertTrue(page.onPay(completeUrl))
        until { texts.orderCompleteSuccess.successTitle in screenTexts(activity) }
        // The online payment slot is empty again once payment ends.
        assertEquals(null, screen.onlinePaymentSlot.value.child)
        assertEquals(20, server.orders.single().status)
    }
}
