/*
 * Maps one fixed delivery order to its details twice, using the base localization decoded by the
 * loader. The first pass runs while tracking is still loading. It checks the address joined with
 * commas under the delivery label, the status title from the order, no comment row for an empty
 * comment, the delivery price of 150 and a discount row. The second pass gives a DELIVERING status
 * with no title, so the status row must fall back to the app's own text for that status.
 */
package orderdetails

import app.localization2.LocalizationLoader
import app.order2.DeliveryTime
import app.order2.OrderInfo
import app.order2.PaymentMethod
import app.order3.FulfillmentType
import app.order3.OrderStatus
import inapp.action.MediaAction
import mvi.store.order.orderTerminal.UnselectedTerminalState
import mvi.store.orderInfo.OrderDetailsData
import order.OrderAddress
import order.OrderProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.LoadingState
import store.SuccessState
import tracking.OrderStatusState

/**
 * A delivery order's details: its address under the delivery label, the delivery price and the
 * discount rows, and the status the tracking reports once it has polled (the loaded one before).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderDetailsMappingTest {
    private val strings = LocalizationLoader.decode(LocalizationLoader.base())
    private val texts = strings.orderHistoryDetails

    /**
     * The expected discount of 100 is 900 less 800, and deliverySum 150 is the delivery price
     * checked below.
     */
    private val order = OrderDetailsData(
        OrderInfo(
            id = "o7", clientPhone = "+70000000001", status = OrderStatus.COOKING, statusTitle = "Cooking now",
            personCount = 1, sumWithDiscount = 800.0, change = 0, comment = "", created = 0.0, updated = 0.0,
            sumTotal = 950.0, sum = 900.0, paidWithDiscount = 800.0, tax = 0.0, orderTime = 0.0, averageTime = 0,
            clientName = "Ann", restaurantId = "r1", orderNumber = "107", orderType = FulfillmentType.DELIVERY,
            gratuity = 0, deliverySum = 150.0, paymentType = PaymentMethod.CASH, deliveryTime = DeliveryTime(0.0, true),
            deliveryAddress = OrderAddress("Springfield", "Elm st.", "5", null, "12", null, null, null),
            terminalAddress = null,
            items = listOf(OrderProduct("p1", null, "Margherita", MediaAction("http://h", "/p1.png"), false, false, 900.0, 900.0, 2)),
            terminalId = "t2", deliveryPoint = null, priorityService = null, serviceFee = null,
        ),
        "01.01.1970 03:00",
    )
    /**
     * No terminal is selected, and the order type given is DELIVERY, matching the order.
     */
    private val terminal = UnselectedTerminalState(FulfillmentType.DELIVERY, null)

    @Test
    fun aDeliveryOrderShowsItsAddressDeliveryPriceAndTrackedStatus() {
        val loaded = order.mapToDetails(LoadingState, terminal, strings)
        // The null parts of the address are left out, so four parts are joined with comma and
        // space.
        assertEquals(OrderRow(texts.delivery, "Springfield, Elm st., 5, 12"), loaded.baseInfo.deliveryTarget)
        assertEquals(OrderRow(texts.status, "Cooking now"), loaded.baseInfo.orderStatus)
        // The order's comment is empty, and no row is expected for it.
        assertNull(loaded.baseInfo.comment)
        assertEquals(OrderRow(texts.delivery, strings.formatPriceSuffixed(150.0)), loaded.orderPrice.deliveryPrice)
        assertEquals(OrderRow(texts.discount, strings.formatPriceSuffixed(100.0)), loaded.orderPrice.discount)

        // The tracking has moved on and sends no title: the status is named by the app's texts
        val tracked = order.mapToDetails(SuccessState(OrderStatusState(null, "107", null, OrderStatus.DELIVERING)), terminal, strings)
        assertEquals(OrderRow(texts.status, strings.orderStatus.delivering), tracked.baseInfo.orderStatus)
    }
}
