/*
 * Holds one immutable OrderTimeStore state: which fulfillment and schedule types apply, the parsed
 * time picked so far, and the average delivery time details.
 */
package mvi.store.order.orderTime

import app.cart4.ScheduleConfigType
import app.order3.FulfillmentType
import schedule.ScheduleType
import serverTime.ParsedServerTime

data class OrderTimeData(
    val orderType: FulfillmentType,
    val activeScheduleType: ScheduleType,
    val scheduleTypes: List<ScheduleType>,
    val selectedTime: ParsedServerTime?,
    val averageDeliveryTime: Int?,
    val selectTimeType: ScheduleConfigType,
    val showAverageDeliveryTimeWarning: Boolean
) : OrderTimeStore.State
