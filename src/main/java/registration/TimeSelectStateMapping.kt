package registration

import calendar.CalendarDay
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectData
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The order time select store's state as the hours-and-minutes picker's model; each entry keeps
 * the store's key as its value, so a pick goes back to the store as it came.
 */
fun OrderTimeSelectStore.State.toTimeSelectState(today: String): TimeSelectState {
    if (this !is OrderTimeSelectData) return InitialTimeSelectState
    return Data(
        days = ArrayList(days.map { scheduleDay(it, today) }),
        hours = hours?.let { ArrayList(it.map(::timeUnit)) },
        minutes = minutes?.let { ArrayList(it.map(::timeUnit)) },
        selectedDay = selectedDay?.let { scheduleDay(it, today) },
        selectedHour = selectedHour?.let(::timeUnit),
        selectedMinute = selectedMinute?.let(::timeUnit),
    )
}

/**
 * A schedule day key ("yyyy-MM-dd", as the store keys its days) as a picker entry: today's key
 * reads as [today], any other as "dd.MM".
 */
internal fun scheduleDay(key: String, today: String): CalendarDay {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    if (key == format.format(Date())) return CalendarDay(key, today)
    val date = format.parse(key) ?: return CalendarDay(key, key)
    return CalendarDay(key, SimpleDateFormat("dd.MM", Locale.US).format(date))
}

/** An hour or minute key ("9", "0") as a two-digit entry. */
internal fun timeUnit(key: String): CalendarDay = CalendarDay(key, key.padStart(2, '0'))
