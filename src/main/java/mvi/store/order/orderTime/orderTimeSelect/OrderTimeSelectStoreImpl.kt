/*
 * Builds the day, hour and minute or day and range choices for an order time, and hands the picked
 * slot back to the client state store. A GetData intent starts collecting client state, and each
 * data emission runs collector, which walks every day from the cart's minimum to its maximum order
 * date, maps each day to its weekday entry in the server schedule and stores the result under a
 * yyyy-MM-dd key. The change intents then read that schedule map from the current
 * OrderTimeSelectData to fill the dependent lists. SendTimeToServer looks up the chosen entry's
 * timestamp and dispatches SetOrderTime, and every intent except GetData does nothing until the
 * state is OrderTimeSelectData.
 */
package mvi.store.order.orderTime.orderTimeSelect

import app.holder.ApiException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetOrderTime
import serverTime.getDayRanges
import serverTime.getHourStrings
import serverTime.getMinutesForHour
import time.TimeValue

/**
 * clientStateStore is both the data source, through its state flow, and the target of
 * SetOrderTime.
 */
class OrderTimeSelectStoreImpl(
    private val clientStateStore: ClientStateStore
) : OrderTimeSelectStore {

    /**
     * Stays TimeSelectLoading until the first client data emission is mapped; the same flow is
     * exposed as state.
     */
    private val mutableState = MutableStateFlow<OrderTimeSelectStore.State>(TimeSelectLoading)
    override val state = mutableState

    /**
     * Only GetData starts a coroutine; every other intent reads and updates mutableState
     * synchronously on the caller's thread.
     */
    override fun dispatch(intent: OrderTimeSelectStore.Intent) {
        when (intent) {
            is GetData -> intent.coroutineScope.launch {
                clientStateStore.state.collect(::collector)
            }
            is ChangeOrderDay -> {
                val state = state.value
                if (state is OrderTimeSelectData) {
                    // 0 — часы с минутами, 1 — диапазоны
                    val scheduleType = clientStateStore.state.value.data.cart.limitOrderPeriod!!.schedules.type.ordinal
                    val day = intent.day
                    // Exactly one of hours and ranges is filled: ordinal 0 gives hours with null
                    // ranges, ordinal 1 the reverse, and any other ordinal throws before the state
                    // changes.
                    val hours = when(scheduleType) {
                        0 -> getHourStrings(day, state.schedule)
                        1 -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val ranges = when(scheduleType) {
                        0 -> null
                        1 -> getDayRanges(day, state.schedule)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Picking a day clears every lower choice and the minute list, because they
                    // came from the previous day's schedule.
                    mutableState.update {
                        (it as OrderTimeSelectData).copy(
                            selectedDay = day,
                            selectedHour = null,
                            selectedMinute = null,
                            selectedRange = null,
                            hours = hours,
                            minutes = null,
                            ranges = ranges
                        )
                    }
                }
            }
            is ChangeOrderHour -> {
                val state = state.value
                if (state is OrderTimeSelectData) {
                    val hour = intent.hour
                    // A day is always set: the loaded state selects the first day, whose hours it shows.
                    val minutes = state.schedule.getMinutesForHour(state.selectedDay!!, hour)
                    // Keeps hours from the snapshot read above and replaces the minute list with
                    // the chosen hour's minutes; selectedDay and ranges carry over through copy.
                    mutableState.update {
                        (it as OrderTimeSelectData).copy(
                            selectedHour = hour,
                            hours = state.hours,
                            minutes = minutes
                        )
                    }
                }
            }
            is ChangeOrderMinute -> {
                val state = state.value
                if (state is OrderTimeSelectData) {
                    val minute = intent.minute
                    // Only selectedMinute changes; the lists and the other selections come from
                    // the snapshot read above.
                    mutableState.update {
                        state.copy(
                            selectedMinute = minute
                        )
                    }
                }
            }
            is ChangeOrderRange -> {
                val state = state.value
                if (state is OrderTimeSelectData) {
                    val range = intent.range
                    // Only selectedRange changes; everything else is copied from the snapshot read
                    // above.
                    mutableState.update {
                        state.copy(
                            selectedRange = range
                        )
                    }
                }
            }
            // Sending needs a day plus either both hour and minute or a range; otherwise only an
            // error line is printed.
            SendTimeToServer -> {
                val state = state.value
                if (state is OrderTimeSelectData) {
                    val day = state.selectedDay
                    val hour = state.selectedHour
                    val minute = state.selectedMinute
                    val range = state.selectedRange
                    // For example a day and hour with no minute or range fails, while a day and
                    // range passes even with hour null.
                    if (day != null && ((hour != null && minute != null) || range != null)) {
                        var timestamp: Long? = null
                        // The day entry's type, not the schedule ordinal, decides which selection
                        // is used; a day missing from the schedule leaves timestamp null.
                        when(val dayData = state.schedule[day]) {
                            is HoursWithMinutes -> {
                                // An unknown hour or a minute matching no TimeValue value leaves
                                // timestamp null.
                                timestamp = (dayData.hours[hour] as List<TimeValue>?)?.find { it.value == minute }?.timestamp
                            }
                            is Ranges -> {
                                timestamp = (dayData.ranges as List<TimeValue>).find { it.value == range }?.timestamp
                            }
                            null -> Unit
                        }
                        // Without a matching timestamp nothing is dispatched, yet the success line
                        // below still prints.
                        timestamp?.let {
                            clientStateStore.dispatch(SetOrderTime(it, false))
                        }
                        println("SEND TIME TO SERVER $day $hour: $minute")
                    } else println("SEND TIME TO SERVER ERROR, Incorrect data")
                }
            }
        }
    }

    /**
     * Maps one client state emission to the next select state; each branch below yields the state
     * that replaces the current one.
     */
    private suspend fun collector(value: ClientStateStore.State) {
        // Snapshot taken before update, used only to decide whether an earlier range choice is
        // kept.
        val state = (state.value as? OrderTimeSelectData)
        // Idle, loading and error client states carry no data (their data cast fails).
        if (value !is ClientStateData) return
        mutableState.update {
            // Both bounds must be present, else the result is NoOrderDates; both must then parse,
            // else an error state.
            val minDataDate = value.data.cart.minOrderDate
            val maxDataDate = value.data.cart.maxOrderDate
            if (minDataDate != null && maxDataDate != null) {
                val orderFromDate = getServerTime(minDataDate).getDate()
                val orderToDate = getServerTime(maxDataDate).getDate()
                if (orderFromDate != null && orderToDate != null) {
                    val limitOrderPeriod = value.data.cart.limitOrderPeriod
                    if (limitOrderPeriod != null) {
                        // A state with a range already picked is kept as is when client state
                        // re-emits; otherwise the schedule is rebuilt and all selections are
                        // cleared.
                        if (state != null && state.selectedRange != null) state
                        else {
                            val serverSchedule = limitOrderPeriod.schedules.data
                            val scheduleType = limitOrderPeriod.schedules.type.ordinal
                            // Midnight of the first orderable day.
                            val selectedDay = Calendar.getInstance().also {
                                it.time = Date(orderFromDate)
                                it.set(Calendar.HOUR_OF_DAY, 0)
                                it.set(Calendar.MINUTE, 0)
                                it.set(Calendar.SECOND, 0)
                                it.set(Calendar.MILLISECOND, 0)
                            }
                            // Today at 00:00:00 local time, handed to each per-day builder with
                            // that day's start.
                            val todayTimestamp = Calendar.getInstance().also {
                                it.set(Calendar.HOUR_OF_DAY, 0)
                                it.set(Calendar.MINUTE, 0)
                                it.set(Calendar.SECOND, 0)
                            }.timeInMillis
                            // Keyed by yyyy-MM-dd date, the same format as days below and as the
                            // keys the change intents look up.
                            val fullSchedule = mutableMapOf<String, OrderTimeSelectStore.DayTime>()
                            while (selectedDay.timeInMillis <= orderToDate) {
                                // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so
                                // the server key is "0" for Sunday through "6" for Saturday; a
                                // Monday gives 2 - 1 = "1".
                                val todayOfWeek = (selectedDay[Calendar.DAY_OF_WEEK] - 1).toString()
                                val selectedDateAtDayStart = selectedDay.timeInMillis
                                val day = SimpleDateFormat("yyyy-MM-dd").format(Date(selectedDateAtDayStart))
                                val daySchedule = serverSchedule[todayOfWeek]
                                // A String entry becomes a ScheduleDateRange, a map uses its from
                                // and to strings (ZeroRange when both are missing), a missing
                                // weekday gives null, and any other shape throws ApiException out
                                // of update and the collector.
                                val daySchedule2 = when(daySchedule) {
                                    is String -> ScheduleDateRange(daySchedule)
                                    is Map<*, *> -> {
                                        val from = daySchedule["from"] as? String
                                        val to = daySchedule["to"] as? String
                                        if (from == null && to == null) ZeroRange
                                        else ScheduleDateRange(from, to)
                                    }
                                    null -> null
                                    else -> throw ApiException()
                                }
                                // Milliseconds from this day's midnight to the earliest order
                                // time, positive only on the first day: with the earliest time at
                                // 10:30 the first day gets 37,800,000 and the next day 37,800,000
                                // - 86,400,000 = -48,600,000, on days without a clock change.
                                val dropMinutes = orderFromDate - selectedDateAtDayStart
                                // Ordinal 0 builds hour and minute data and 1 builds range data;
                                // other ordinals leave the day out of fullSchedule, which ends in
                                // the error state below.
                                when(scheduleType) {
                                    0 -> { fullSchedule[day] = makeHoursWithMinutesPresentData(dropMinutes, daySchedule2, selectedDateAtDayStart, todayTimestamp) }
                                    1 -> { fullSchedule[day] = makeRangesPresentData(dropMinutes, daySchedule2, selectedDateAtDayStart, todayTimestamp) }
                                }
                                // Adding a calendar day keeps the wall-clock time, so each step
                                // lands on the next midnight even across a clock change.
                                selectedDay.add(Calendar.DAY_OF_MONTH, 1)
                            }
                            // The language code plus a suffix, for example "enTypeWithDay"; the
                            // days below are the schedule keys, which ChangeOrderDay and the
                            // lookups take.
                            val dateTypeString = Locale.getDefault().language + "TypeWithDay"
                            // Создание списка дней
                            var startDay = Calendar.getInstance().also {
                                it.timeInMillis = orderFromDate
                                it.set(Calendar.HOUR_OF_DAY, 0)
                                it.set(Calendar.MINUTE, 0)
                                it.set(Calendar.SECOND, 0)
                            }
                            // Walks the same span from the first orderable day to orderToDate,
                            // giving the ordered day list for the picker with days[0] as the first
                            // orderable day.
                            val days = mutableListOf<String>()
                            while (startDay.timeInMillis <= orderToDate) {
                                days += SimpleDateFormat("yyyy-MM-dd").format(Date(startDay.timeInMillis))
                                startDay.add(Calendar.DAY_OF_MONTH, 1)
                            }
                            // The first orderable day's entry type decides the whole initial
                            // state; a missing entry or another DayTime type yields the error
                            // state.
                            val firstDay = fullSchedule[SimpleDateFormat("yyyy-MM-dd").format(Date(orderFromDate))]
                            // Создание списка часов и диапазонов дней
                            when(firstDay) {
                                is HoursWithMinutes -> {
                                    // Starts with the first day selected and its hours listed,
                                    // with no hour, minute or range picked yet.
                                    OrderTimeSelectData(
                                        schedule = fullSchedule,
                                        days = days,
                                        hours = getHourStrings(days[0], fullSchedule),
                                        minutes = null,
                                        ranges = null,
                                        selectedDay = days[0],
                                        selectedHour = null,
                                        selectedMinute = null,
                                        selectedRange = null
                                    )
                                }
                                is Ranges -> {
                                    // Same start for range schedules: the first day selected, its
                                    // ranges listed and none picked.
                                    OrderTimeSelectData(
                                        schedule = fullSchedule,
                                        days = days,
                                        hours = null,
                                        minutes = null,
                                        ranges = getDayRanges(days[0], fullSchedule),
                                        selectedDay = days[0],
                                        selectedHour = null,
                                        selectedMinute = null,
                                        selectedRange = null
                                    )
                                }
                                else -> OrderTimeSelectError("Server response [limitOrderPeriod.schedule] has unsupported format.")
                            }
                        }
                    } else NoServerSchedule
                } else OrderTimeSelectError("One of the order dates [orderFromDate or orderToDate] cannot be parsed")
            } else NoOrderDates
        }
    }
}
