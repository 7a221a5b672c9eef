package orderdetails

import app.localization.Localization
import app.order3.FulfillmentType
import app.order4.addressLine
import app.orderdetails.format
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.orderInfo.OrderDetailsData
import store.SuccessState
import tracking.OrderStatusState

/**
 * The loaded order as the details screen shows it: header rows, product lines and price rows,
 * labelled with the order history details texts. [orderStatus] is the status store's state: once
 * it has polled the order, its status is newer than the one the order was loaded with.
 * [orderTerminal] is the checkout's terminal, not this order's, so its fees are not read: the
 * order carries its own.
 */
internal fun OrderDetailsData.mapToDetails(
    orderStatus: Any?,
    @Suppress("UNUSED_PARAMETER") orderTerminal: OrderTerminalStore.State,
    strings: Localization,
): Data {
    val texts = strings.orderHistoryDetails
    val order = orderInfo
    val tracked = (orderStatus as? SuccessState<*>)?.data as? OrderStatusState
    // The server's status title names the status as the restaurant does; the localized name is
    // the fallback when it sends none.
    val statusTitle = if (tracked != null) tracked.statusTitle ?: strings.orderStatus.format(tracked.status)
    else order.statusTitle ?: strings.orderStatus.format(order.status)
    return Data(
        screenTitle = "${texts.order} ${order.orderNumber}",
        // The body's heading is when the order was made, in the restaurant's time.
        title = orderTime,
        baseInfo = BaseInfo(
            id = order.id,
            deliveryTarget = deliveryTarget(strings),
            orderNumber = OrderRow(texts.order, order.orderNumber),
            orderStatus = OrderRow(texts.status, statusTitle),
            comment = order.comment.takeIf { it.isNotBlank() }?.let { OrderRow(texts.comment, it) },
        ),
        products = order.items.mapTo(ArrayList()) { line ->
            OrderProduct(
                name = line.name,
                smallDescription = line.optionName?.takeIf { it.isNotBlank() },
                price = strings.formatPriceSuffixed(line.priceFullModified),
                count = "×${line.count}",
                image = line.smallImage.imageUrlOrNull().orEmpty(),
            )
        },
        orderPrice = OrderPrice(
            orderSum = OrderRow(texts.orderPrice, strings.formatPriceSuffixed(order.sum)),
            discount = (order.sum - order.sumWithDiscount).takeIf { it > 0.0 }
                ?.let { OrderRow(texts.discount, strings.formatPriceSuffixed(it)) },
            // The order info carries no points changes
            pointsAccrual = null,
            pointsWriteOff = null,
            deliveryPrice = order.deliverySum.takeIf { order.orderType == FulfillmentType.DELIVERY }
                ?.let { OrderRow(texts.delivery, strings.formatPriceSuffixed(it)) },
            totalPrice = OrderRow(texts.total, strings.formatPriceSuffixed(order.sumTotal)),
            serviceFee = order.serviceFee?.let { OrderRow(strings.orderSum.serviceFee, strings.formatPriceSuffixed(it)) },
            priorityService = order.priorityService?.let { OrderRow(strings.orderSum.priorityCooking, strings.formatPriceSuffixed(it)) },
        ),
        repeatOrderButton = texts.repeat,
        evaluateButton = texts.rate,
    )
}

// Where the order goes: a delivery's address, or the terminal's address under pickup or the
// restaurant (in hall), as the order history names the destinations.
private fun OrderDetailsData.deliveryTarget(strings: Localization): OrderRow {
    val texts = strings.orderHistoryDetails
    return when (orderInfo.orderType) {
        FulfillmentType.DELIVERY -> OrderRow(texts.delivery, orderInfo.deliveryAddress?.let(::addressLine).orEmpty())
        FulfillmentType.PICKUP -> OrderRow(texts.pickup, orderInfo.terminalAddress.orEmpty())
        FulfillmentType.IN_HALL -> OrderRow(texts.restaurant, orderInfo.terminalAddress.orEmpty())
        FulfillmentType.UNSELECTED -> OrderRow(texts.address, "")
    }
}
