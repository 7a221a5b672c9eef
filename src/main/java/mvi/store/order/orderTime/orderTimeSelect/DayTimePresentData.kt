package mvi.store.order.orderTime.orderTimeSelect

import java.util.Calendar
import time.TimeValue

/**
 * Minutes between two order times offered for a day of hours with minutes; the code gives no
 * step, a quarter hour is chosen.
 */
private const val MINUTE_STEP = 15

/**
 * Start times within a day's range, as minutes after midnight with their timestamps. Drops the
 * times less than dropMillis after the day's start (the earliest order time, on the first day) and
 * every time of a day that ended before the device's today.
 */
private fun orderTimes(dropMillis: Long, range: ScheduleDateRange?, dayStart: Long, todayTimestamp: Long, step: Int): List<Pair<Int, Long>> {
    if (range == null) return emptyList()
    val day = Calendar.getInstance().also { it.timeInMillis = dayStart }
    day.add(Calendar.DAY_OF_MONTH, 1)
    if (day.timeInMillis <= todayTimestamp) return emptyList()
    return range.minutes().step(step).map { minute ->
        minute to Calendar.getInstance().also { it.timeInMillis = dayStart; it.add(Calendar.MINUTE, minute) }.timeInMillis
    }.filter { (_, timestamp) -> timestamp - dayStart >= dropMillis }
}

/**
 * The day's hours ("9", "10", ...) each with its minutes every quarter hour; minute texts are
 * unpadded ("0", "15"), as getMinutesForHour gives them back for the choice.
 */
fun makeHoursWithMinutesPresentData(dropMillis: Long, range: ScheduleDateRange?, dayStart: Long, todayTimestamp: Long): HoursWithMinutes {
    val hours = LinkedHashMap<String, ArrayList<TimeValue>>()
    for ((minute, timestamp) in orderTimes(dropMillis, range, dayStart, todayTimestamp, MINUTE_STEP)) {
        hours.getOrPut((minute / 60).toString()) { ArrayList() } += TimeValue((minute % 60).toString(), timestamp)
    }
    return HoursWithMinutes(hours)
}

/**
 * The day's hour-long ranges ("10:00-11:00"; the last ends at closing), each with the timestamp of
 * its start; the code gives no range length, an hour is chosen.
 */
fun makeRangesPresentData(dropMillis: Long, range: ScheduleDateRange?, dayStart: Long, todayTimestamp: Long): Ranges {
    val close = range?.minutes()?.let { it.last + 1 } ?: 0
    val ranges = ArrayList<TimeValue>()
    for ((minute, timestamp) in orderTimes(dropMillis, range, dayStart, todayTimestamp, 60)) {
        ranges += TimeValue("${hhmm(minute)}-${hhmm(minOf(minute + 60, close))}", timestamp)
    }
    return Ranges(ranges)
}

private fun hhmm(minute: Int) = "${(minute / 60).toString().padStart(2, '0')}:${(minute % 60).toString().padStart(2, '0')}"
