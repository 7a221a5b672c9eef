package mvi.store.order.orderTime

import delivery.DeliveryConfiguration
import mvi.store.clientState.ClientStateData
import schedule.ScheduleType
import serverTime.findByValue

/**
 * The order time state for a client state: the order type, the ways of giving the time that the
 * settings enable, the active one, the chosen slot and the average time in minutes.
 */
fun ClientStateData.toOrderTimeState(delivery: DeliveryConfiguration?): OrderTimeStore.State {
    val limitOrderPeriod = clientState.limitOrderPeriod ?: return OrderTimeLoading
    val orderData = clientState.stateOrderData
    return OrderTimeData(
        orderType = clientState.orderType,
        activeScheduleType = if (orderData.isDeliverRightNow) ScheduleType.ASAP else ScheduleType.SCHEDULED,
        scheduleTypes = listOfNotNull(
            ScheduleType.ASAP.takeIf { limitOrderPeriod.asap.enabledBySettings },
            ScheduleType.SCHEDULED.takeIf { limitOrderPeriod.schedules.enabledBySettings },
        ),
        selectedTime = orderData.deliveryTime?.let { limitOrderPeriod.schedules.schedule.findByValue(it) },
        averageDeliveryTime = (clientState.averageTimeSec / 60).takeIf { it > 0 },
        selectTimeType = limitOrderPeriod.schedules.type,
        // The warning shows when the configuration enables it and the restaurant's delay passes its
        // threshold, read in minutes as the average time is shown (the unit is not given).
        showAverageDeliveryTimeWarning = delivery != null && delivery.showAverageDeliveryTimeDelayedWarning &&
            clientState.delayTimeSec / 60 > delivery.averageDeliveryTimeDelayThreshold,
    )
}
