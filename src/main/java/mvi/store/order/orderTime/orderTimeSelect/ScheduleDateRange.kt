package mvi.store.order.orderTime.orderTimeSelect

/**
 * A day's opening hours from the weekly schedule, bounds as "HH:mm"; a missing `from` opens at
 * midnight, a missing `to` closes at the end of the day.
 */
open class ScheduleDateRange(val from: String?, val to: String?) {
    /** The string form "HH:mm-HH:mm". */
    constructor(range: String) : this(range.substringBefore('-').trim(), range.substringAfter('-', "").trim().ifEmpty { null })

    /** Opening and closing as minutes after midnight; a close at or before the opening ("00:00") is the day's end. */
    open fun minutes(): IntRange {
        val open = from?.let(::minuteOfDay) ?: 0
        val close = to?.let(::minuteOfDay)?.takeIf { it > open } ?: DAY_MINUTES
        return open until close
    }

    private fun minuteOfDay(time: String): Int = time.split(':').let { it[0].trim().toInt() * 60 + (it.getOrNull(1)?.trim()?.toInt() ?: 0) }
}

/**
 * A day whose schedule map has neither bound: no order time.
 */
object ZeroRange : ScheduleDateRange(null, null) {
    override fun minutes(): IntRange = IntRange.EMPTY
}

private const val DAY_MINUTES = 24 * 60
