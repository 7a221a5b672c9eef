/*
 * Loaded picker state: the date-keyed schedule, the day list, lists that depend on the chosen day
 * or hour, and current selections, null when unset.
 */
package mvi.store.order.orderTime.orderTimeSelect


data class OrderTimeSelectData(
    val schedule: Map<String, OrderTimeSelectStore.DayTime>,
    val days: List<String>,
    val hours: List<String>?,
    val minutes: List<String>?,
    val ranges: List<String>?,
    val selectedDay: String?,
    val selectedHour: String?,
    val selectedMinute: String?,
    val selectedRange: String?
) : OrderTimeSelectStore.State
