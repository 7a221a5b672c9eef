package mvi.store.order.orderTime.orderTimeSelect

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

class OrderTimeSelectStoreImpl(
    private val clientStateStore: ClientStateStore
) : OrderTimeSelectStore {

    private val mutableState = MutableStateFlow<OrderTimeSelectStore.State>(TimeSelectLoading)
    override val state = mutableState

    override fun dispatch(intent: OrderTimeSelectStore.Intent) {
        when (intent) {
            is GetData -> intent.coroutineScope.launch {
                // Each client state emission rebuilds the schedule, so server date changes reach
                // the picker.
                clientStateStore.state.collect(::collector)
            }
            is ChangeOrderDay -> {
                val state = state.value
                if (state is OrderTimeSelectData) {
                    // 0 — часы с минутами, 1 — диапазоны
                    val scheduleType = clientStateStore.state.value.data.clientState.limitOrderPeriod!!.schedules.type.ordinal
                    val day = intent.day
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
                    // A new day invalidates earlier hour, minute and range choices, so all of them
                    // are reset.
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
                    // Throws if the hour is changed before a day has been chosen.
                    val minutes = state.schedule.getMinutesForHour(state.selectedDay!!, hour)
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
                    mutableState.update {
                        // Copies the snapshot taken above, so an update racing between the read
                        // and this write is lost.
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
                    mutableState.update {
                        state.copy(
                            selectedRange = range
                        )
                    }
                }
            }
            SendTimeToServer -> {
                val state = state.value
                if (state is OrderTimeSelectData) {
                    val day = state.selectedDay
                    val hour = state.selectedHour
                    val minute = state.selectedMinute
                    val range = state.selectedRange
                    // Requires a day plus either hour and minute together, or a range.
                    if (day != null && ((hour != null && minute != null) || range != null)) {
                        var timestamp: Long? = null
                        when(val dayData = state.schedule[day]) {
                            is HoursWithMinutes -> {
                                // The timestamp stays null when the hour or minute is not in the
                                // schedule; in that case nothing is dispatched.
                                timestamp = (dayData.hours[hour] as List<TimeValue>?)?.find { it.value == minute }?.timestamp
                            }
                            is Ranges -> {
                                timestamp = (dayData.ranges as List<TimeValue>).find { it.value == range }?.timestamp
                            }
                            null -> Unit
                        }
                        timestamp?.let {
                            // Only a timestamp found in the schedule is sent; the false flag is
                            // passed unchanged.
                            clientStateStore.dispatch(SetOrderTime(it, false))
                        }
                        println("SEND TIME TO SERVER $day $hour: $minute")
                    } else println("SEND TIME TO SERVER ERROR, Incorrect data")
                }
            }
        }
    }

    private suspend fun collector(value: ClientStateStore.State) {
        // Snapshot taken before update, so a kept selection refers to the earlier state.
        val state = (state.value as? OrderTimeSelectData)
        // Idle, loading and error client states carry no schedule; the picker keeps its state.
        if (value !is ClientStateData) return
        mutableState.update {
            // Keeps the current state while a range is selected, so new emissions do not wipe
            // the user's range choice.
            if (state != null && state.selectedRange != null) state
            else value.clientState.toTimeSelectState()
        }
    }
}
