/*
 * Turns the order status, history and detail DTOs into the app's order models. All three resolve
 * the numeric status through orderStatusOf, and the history and detail mappers share the private
 * address copy. Enum fields such as order type and payment type are read by index into the enum's
 * entries, so the server's codes must follow the constants' declaration order.
 */
package app.order

import app.dto.AddressDto
import app.dto.OrderHistoryDto
import app.dto.OrderInfoDto
import app.dto.OrderProductDto
import app.dto.OrderStatusDto
import app.order2.DeliveryTime
import app.order2.OrderInfo
import app.order2.OrderPointsChange
import app.order2.OrderProductItem
import app.order2.OrderStatus
import app.order2.PaymentMethod
import app.order2.ScreenState
import app.order3.FulfillmentType
import inapp.action.MediaAction
import maps.model.GeoPoint
import order.OrderAddress
import order.OrderHistoryEntry
import order.OrderProduct

// Maps the order endpoints' DTOs to the models, as the response mapper's order modes do.

/** The status code as the enum constant; an unknown code is UNDEFINED. */
internal fun orderStatusOf(code: Int): app.order3.OrderStatus =
    app.order3.OrderStatus.entries.firstOrNull { it.code == code } ?: app.order3.OrderStatus.UNDEFINED

private fun AddressDto.toOrderAddress() = OrderAddress(
    city = city,
    street = street,
    house = house,
    buildingUnit = buildingUnit,
    apartmentNumber = apartmentNumber,
    section = section,
    floor = floor,
    flatDoor = flatDoor,
)

/**
 * A missing courier location stays null; ScreenState takes latitude, then name, then longitude.
 */
internal fun OrderStatusDto.mapToStatus(): OrderStatus = OrderStatus(
    courierLocation = courierLocation?.let { ScreenState(it.latitude, it.name, it.longitude) },
    statusTitle = statusTitle,
    number = number,
    status = orderStatusOf(status),
)

/**
 * A null order type becomes UNSELECTED. A priority or service cost of 0.0 or below becomes null,
 * so 0.0 is read as no charge while 150.0 is kept. Each item keeps only its small image.
 */
internal fun OrderHistoryDto.mapToOrderHistorySealed(): OrderHistoryEntry = OrderHistoryEntry(
    id = id,
    created = created,
    status = orderStatusOf(status),
    number = number,
    restaurantId = restaurantId,
    pointsChanges = pointsChanges.map { OrderPointsChange(it.type, it.add, it.sub) },
    items = items.map { OrderProductItem(MediaAction(it.smallImage.domain, it.smallImage.path)) },
    sumTotal = sumTotal,
    // A null orderType becomes UNSELECTED.
    orderType = orderType?.let { FulfillmentType.entries[it] } ?: FulfillmentType.UNSELECTED,
    deliveryAddress = deliveryAddress?.toOrderAddress(),
    priorityService = priorityServiceCost?.takeIf { it > 0.0 },
    serviceFee = serviceFeeCost?.takeIf { it > 0.0 },
)

/**
 * Unlike the history mapper, orderType and paymentType have no fallback: a code outside entries
 * throws IndexOutOfBoundsException. A blank status title such as "  " becomes null,
 * terminalAddress is always null, and items that are not OrderProductDto are dropped.
 */
internal fun OrderInfoDto.mapToOrderInfo(): OrderInfo = OrderInfo(
    id = id,
    clientPhone = clientPhone,
    status = orderStatusOf(status),
    statusTitle = statusTitle?.takeUnless { it.isBlank() },
    personCount = personCount,
    sumWithDiscount = sumWithDiscount,
    change = change,
    comment = comment,
    created = createdMillis,
    updated = updatedMillis,
    sumTotal = sumTotal,
    sum = sum,
    paidWithDiscount = paidWithDiscount,
    tax = tax,
    orderTime = orderTime,
    averageTime = averageTime,
    clientName = clientName,
    restaurantId = restaurantId,
    orderNumber = orderNumber,
    orderType = FulfillmentType.entries[orderType],
    gratuity = gratuity,
    deliverySum = deliverySum,
    paymentType = PaymentMethod.entries[paymentType],
    deliveryTime = DeliveryTime(deliveryTime.utcTime, deliveryTime.asap),
    deliveryAddress = deliveryAddress?.toOrderAddress(),
    terminalAddress = null,
    items = items.filterIsInstance<OrderProductDto>()
        .map {
            OrderProduct(
                productId = it.id,
                optionName = it.option,
                name = it.name,
                smallImage = MediaAction(it.imageSmall.domain, it.imageSmall.path),
                isCombine = it.isCombine,
                isConstructor = it.isConstructor,
                priceFull = it.price,
                priceFullModified = it.priceModified,
                count = it.count,
            )
        },
    terminalId = terminalId,
    // Coordinates are only taken over for delivery orders, and only when both are present.
    deliveryPoint = if (orderType == FulfillmentType.DELIVERY.ordinal) {
        // The delivery test compares the raw code with DELIVERY's ordinal, the same indexing used
        // for orderType; a latitude of 55.7 with a null longitude gives null.
        latitude?.let { lat -> longitude?.let { lon -> GeoPoint(lat, lon) } }
    } else {
        // Orders other than delivery get no point, even when the DTO carries coordinates.
        null
    },
    priorityService = priorityServiceCost?.takeIf { it > 0.0 },
    serviceFee = serviceFeeCost?.takeIf { it > 0.0 },
)
