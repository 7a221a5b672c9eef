package util

/**
 * Time texts of the discount timers.
 */
object GeoConverter {
    /**
     * The time left in [seconds] as hours, minutes and seconds, two digits each: 3725 gives
     * "01:02:05". A negative count (no usable end time) shows as "00:00:00".
     */
    fun formatTime(seconds: Int): String {
        val left = seconds.coerceAtLeast(0)
        return listOf(left / 3600, left % 3600 / 60, left % 60).joinToString(":") { it.toString().padStart(2, '0') }
    }
}
