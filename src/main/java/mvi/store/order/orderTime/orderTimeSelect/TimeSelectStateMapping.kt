package mvi.store.order.orderTime.orderTimeSelect

import app.cart4.ClientState
import app.cart4.DateDetails
import app.cart4.HoursConfig
import app.cart4.PeriodsConfig
import serverTime.getDayRanges
import serverTime.getHourStrings
import time.TimeValue

/**
 * Builds the picker from the server's slots in the client state (limitOrderPeriod.schedules.schedule):
 * each day becomes HoursWithMinutes (hour -> minutes with their timestamps) or Ranges; the first
 * day's hours or ranges are offered, nothing is selected yet.
 */
fun ClientState.toTimeSelectState(): OrderTimeSelectStore.State {
    val limitOrderPeriod = limitOrderPeriod ?: return NoServerSchedule
    val schedule = LinkedHashMap<String, OrderTimeSelectStore.DayTime>()
    for ((day, daySchedule) in limitOrderPeriod.schedules.schedule.dates as Map<String, Any?>) {
        when (daySchedule) {
            is HoursConfig -> schedule[day] = HoursWithMinutes(
                (daySchedule.hours as Map<String, Map<String, DateDetails>>).mapValuesTo(LinkedHashMap()) { (_, minutes) ->
                    minutes.map { (minute, date) -> TimeValue(minute, date.timestamp) }
                }
            )
            is PeriodsConfig -> schedule[day] = Ranges(
                (daySchedule.periods as Map<String, DateDetails>).mapTo(ArrayList()) { (range, date) -> TimeValue(range, date.timestamp) }
            )
        }
    }
    // Days keep the server's order.
    val days = schedule.keys.toList()
    if (days.isEmpty()) return NoOrderDates
    return when (schedule[days[0]]) {
        is HoursWithMinutes -> OrderTimeSelectData(
            schedule = schedule,
            days = days,
            hours = getHourStrings(days[0], schedule),
            minutes = null,
            ranges = null,
            selectedDay = null,
            selectedHour = null,
            selectedMinute = null,
            selectedRange = null
        )
        is Ranges -> OrderTimeSelectData(
            schedule = schedule,
            days = days,
            hours = null,
            minutes = null,
            ranges = getDayRanges(days[0], schedule),
            selectedDay = null,
            selectedHour = null,
            selectedMinute = null,
            selectedRange = null
        )
        else -> OrderTimeSelectError("Server response [limitOrderPeriod.schedule] has unsupported format.")
    }
}
