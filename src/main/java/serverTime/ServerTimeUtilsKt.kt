/*
 * Helpers that read the server schedule and the time picker's day map. findByValue searches every
 * day of the schedule for a timestamp and records where it was found. The other functions list one
 * day's hours, minutes or ranges in sorted order for display. They read from the same day map,
 * keyed by day, through getDayHoursValues.
 */
package serverTime

import app.ranks.details.RangeComparator
import mvi.store.order.orderTime.orderTimeSelect.HoursWithMinutes
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore.DayTime
import mvi.store.order.orderTime.orderTimeSelect.Ranges
import app.cart4.HoursConfig
import app.cart4.PeriodsConfig
import app.cart4.ScheduleDate
import app.cart4.DateDetails
import time.TimeValue

/**
 * Finds a ParsedServerTime object in the provided ScheduleDate based on the given value.
 *
 * @param value The value to search for in the schedule; 0 means no value.
 * @return A ParsedServerTime object if found, null otherwise.
 *
 * Cases:
 * Period: {"day": {"range": {timestamp: 1}}} -> ParsedServerTime("day", null, null, "range", timestamp)
 * HoursConfig: {"day": {"hour": {"minutes": {"timestamp": 1}}}} -> ParsedServerTime("day", "hour", "minutes", null, timestamp)
 */
fun ScheduleDate.findByValue(value: Long): ParsedServerTime? {
    // A zero value returns null without a search.
    if (value == 0L) return null
    // The first match in map iteration order wins, so a timestamp that appears twice resolves to
    // its first position.
    for ((day, schedule) in dates as Map<String, Any?>) {
        when (schedule) {
            is HoursConfig -> {
                val hours = schedule.hours as Map<String, Map<String, DateDetails>>
                for ((hour, times) in hours) {
                    val minutes = times
                    for ((mins, timeData) in minutes) {
                        if (timeData.timestamp == value) {
                            return ParsedServerTime(
                                day = day,
                                hour = hour,
                                minute = mins,
                                range = null,
                                value = value
                            )
                        }
                    }
                }
            }
            is PeriodsConfig -> {
                val periods = schedule.periods as Map<String, DateDetails>
                for ((range, timeData) in periods) {
                    if (timeData.timestamp == value) {
                        return ParsedServerTime(
                            day = day,
                            hour = null,
                            minute = null,
                            range = range,
                            value = value
                        )
                    }
                }
            }
        }
    }
    return null
}

/**
 * Hour keys are sorted as numbers and non-numeric keys are dropped: "10", "8", "9" gives "8", "9",
 * "10".
 */
fun getHourStrings(day: String, dates: Map<String, DayTime?>): List<String> {
    return getDayHoursValues(day, dates).keys
        .mapNotNull { it.toIntOrNull() }
        .sorted()
        .map { it.toString() }
}

fun getDayHoursValues(day: String, dates: Map<String, DayTime?>): Map<String, List<TimeValue>> {
    // A blank day throws before any lookup.
    day.ifBlank { throw Exception("getDayHoursValues(day: String) day param can't be blank") }
    // A missing day, a null entry or a Ranges day all give an empty map.
    return (dates[day] as? HoursWithMinutes)?.hours as Map<String, List<TimeValue>>? ?: emptyMap()
}

fun getDayRanges(day: String, dates: Map<String, DayTime?>): List<String> {
    day.ifBlank { throw Exception("getDayHoursValues(day: String) day param can't be blank") }
    val ranges = dates[day]
    // A day with hours and minutes throws. A Ranges day is ordered by RangeComparator and reduced
    // to its value strings. A missing day gives an empty list.
    return when (ranges) {
        is HoursWithMinutes -> throw Exception("getDayRanges expects OrderTimeSelectStore.DayTime.Ranges data")
        is Ranges -> (ranges.ranges as List<TimeValue>).sortedWith(RangeComparator()).map { it.value }
        null -> emptyList()
    }
}

fun Map<String, DayTime?>.getMinutesForHour(day: String, hour: String): List<String> {
    // A blank hour throws here, and a blank day throws inside getDayHoursValues.
    hour.ifBlank { throw Exception("getDayHoursValues(day: String) day param can't be blank") }
    val hoursMap = getDayHoursValues(day, this)
    return if (hoursMap.isNotEmpty()) {
        // Minute values are sorted numerically and lose leading zeros: "30", "05", "15" gives "5",
        // "15", "30". An unknown hour gives an empty list.
        val minutes = hoursMap[hour]?.mapNotNull { it.value.toIntOrNull() }?.sorted()?.map { it.toString() } ?: emptyList()
        minutes
    } else {
        emptyList()
    }
}
