package time.duration

import kotlin.time.ComparableTimeMark
import saturation.infiniteDurationOf
import saturation.saturatingDiff

abstract class LongTimeMark : ComparableTimeMark {

    companion object {
        // Time elapsed since a monotonic reading in nanoseconds; saturated readings give a negated infinity.
        @JvmStatic
        fun elapsedSince(reading: Long): Duration {
            val now = kotlin.time.a_2.a()
            val unit = DurationUnit.NANOSECONDS
            // True only for Long.MAX_VALUE and Long.MIN_VALUE, because reading - 1 wraps for the
            // latter.
            return if ((1L or reading - 1L) == Long.MAX_VALUE) {
                -infiniteDurationOf(reading)
            } else {
                saturatingDiff(now, reading, unit)
            }
        }
    }
}
