package app.order.time

import app.localization.Localization
import app.order3.FulfillmentType
import mvi.store.order.orderTime.OrderTimeLoading
import mvi.store.order.orderTime.OrderTimeStore
import schedule.ScheduleType
import serverTime.ParsedServerTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mvi.store.order.orderTime.OrderTimeData as StoreOrderTimeData

/**
 * The order time store's state as the section's model: [Loading] until the client state holds its
 * order periods, [RestaurantClosed] when the settings enable no way of giving the time.
 */
fun OrderTimeStore.State.toOrderTimeModel(strings: Localization): OrderTimeModel {
    if (this !is StoreOrderTimeData) return Loading
    val texts = strings.orderTime
    if (scheduleTypes.isEmpty()) return RestaurantClosed(texts.restaurantClosed)
    val delivery = orderType == FulfillmentType.DELIVERY
    return OrderTimeData(
        orderType = orderType,
        sectionLabel = if (delivery) texts.deliverySectionTitle else texts.pickupSectionTitle,
        variants = scheduleTypes.map {
            when (it) {
                ScheduleType.ASAP -> DefaultVariant(texts.fastDelivery, it == activeScheduleType)
                ScheduleType.SCHEDULED -> ScheduledVariant(texts.deliveryOnTime, it == activeScheduleType)
            }
        },
        // No choice made on the page yet: the screen highlights the variant flagged as selected.
        activeVariant = null,
        averageDeliveryTime = averageDeliveryTime?.let { minutes ->
            AverageDeliveryTime(
                title = if (delivery) texts.averageDeliveryTime else texts.averageCookingTime,
                averageTime = "$minutes ${texts.minLabel}",
                warning = texts.averageDeliveryTimeWarning.takeIf { showAverageDeliveryTimeWarning },
            )
        },
        selectedTime = selectedTime?.toDisplayString(),
        unselectedTimePlaceholder = texts.selectTimePlaceholder,
        changeTimeButton = if (selectedTime == null) texts.chooseTimeButton else texts.changeTimeButton,
        type = selectTimeType,
        // The chosen time and its button only matter for an order at a set time.
        showTimeInfo = activeScheduleType == ScheduleType.SCHEDULED,
    )
}

/** The chosen slot's day ("dd.MM", as the pickers show days) and its time, or its range for a periods schedule. */
private fun ParsedServerTime.toDisplayString(): String =
    SimpleDateFormat(if (range == null) "dd.MM HH:mm" else "dd.MM", Locale.getDefault()).format(Date(value)) +
        range?.let { " $it" }.orEmpty()
