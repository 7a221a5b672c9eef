package app.order4

import app.order3.FulfillmentType
import app.order3.toBadgeType
import app.orderstatus.isFinalStatus
import app.orderdetails.format
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import order.OrderAddress
import order.OrderHistoryEntry
import orderdetails.LoadingState

/** The history is being fetched: the list shows the loading state. */
fun OrderHistoryListComponentImpl.HandleIsLoading() {
    mutableStateFlow.value = LoadingState
}

/** The store's error, with its message and code, becomes the list's error. */
fun OrderHistoryListComponentImpl.HandleError(message: String, code: Int) {
    mutableStateFlow.value = ErrorInfo(message, code)
}

/** Maps the store's history entries to display rows, with the localized order count. */
fun OrderHistoryListComponentImpl.HandleOrderHistoryList(orderHistory: List<Any?>) {
    val texts = localizationProvider.value.translations
    // Times are shown in the selected restaurant's zone (its offset in minutes).
    val timeOffset = restaurantStore.value.state.value.data.selectedRestaurant?.settings?.gmt ?: 0
    val items = ArrayList<OrderItem>()
    for (entry in orderHistory.filterIsInstance<OrderHistoryEntry>()) {
        val added = entry.pointsChanges.sumOf { it.add }
        val writtenOff = entry.pointsChanges.sumOf { it.sub }
        items += OrderItem(
            id = entry.id,
            orderNumber = entry.number,
            dateAndTime = formatCreated(entry.created, timeOffset),
            statusTitle = texts.orderStatus.format(entry.status),
            statusColor = entry.status.toBadgeType(),
            destination = when (entry.orderType) {
                FulfillmentType.DELIVERY -> texts.orderHistoryDetails.delivery
                FulfillmentType.PICKUP -> texts.orderHistoryDetails.pickup
                FulfillmentType.IN_HALL -> texts.orderHistoryDetails.restaurant
                FulfillmentType.UNSELECTED -> ""
            },
            address = entry.deliveryAddress?.let(::addressLine),
            images = entry.items.mapNotNullTo(ArrayList()) { it.smallImage.imageUrlOrNull() },
            orderPrice = texts.formatPriceSuffixed(entry.sumTotal),
            pointsToAwarded = if (added > 0) texts.formatPricePrefixed(added.toDouble()) else null,
            pointsToWrittenOff = if (writtenOff > 0) texts.formatPricePrefixed(writtenOff.toDouble()) else null,
            rating = null,
            isOrderCompleted = entry.status.isFinalStatus,
        )
    }
    mutableStateFlow.value = OrderItemsData(config.formatOrderCount(items.size), items)
}

// dd.MM.yyyy HH:mm of the epoch millis shifted by the offset in minutes, as OrderDetailsStoreImpl.formatOrderTime writes order times
private fun formatCreated(created: Long, offsetMinutes: Int): String {
    val time = Instant.fromEpochMilliseconds(created).plus(offsetMinutes, DateTimeUnit.MINUTE).toLocalDateTime(TimeZone.UTC)
    return "%02d.%02d.%d %02d:%02d".format(time.dayOfMonth, time.monthNumber, time.year, time.hour, time.minute)
}

// The address parts the server gave, in order, comma-separated (a choice no file gives)
internal fun addressLine(address: OrderAddress): String =
    listOfNotNull(address.city, address.street, address.house, address.buildingUnit, address.apartmentNumber)
        .filter { it.isNotBlank() }
        .joinToString(", ")
