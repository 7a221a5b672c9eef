package app.ordertime

import calendar.CalendarDay
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectData
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore
import registration.scheduleDay

/**
 * The order time select store's state as the periods picker's model: the days and the chosen
 * day's ranges ("10:00-11:00"), each keeping the store's key as its value.
 */
fun OrderTimeSelectStore.State.toTimeSelectBase(today: String): TimeSelectBase {
    if (this !is OrderTimeSelectData) return InitialTimeSelectState
    return TimeSelectState(
        days = ArrayList(days.map { scheduleDay(it, today) }),
        rangeColumns = ArrayList(ranges.orEmpty().map { CalendarDay(it, it) }),
        selectedDay = selectedDay?.let { scheduleDay(it, today) },
        selectedRange = selectedRange?.let { CalendarDay(it, it) },
    )
}
