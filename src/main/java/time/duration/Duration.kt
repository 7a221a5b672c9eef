/*
 * Packs a time span into one Long tagged as nanoseconds or milliseconds, with two millisecond
 * sentinels for positive and negative infinity. Comparison, addition and negation work on the raw
 * bits: the unit bit is masked off, a right shift yields the magnitude, and results are rebuilt
 * through durationOfNanos, durationOfMillis or durationOfMillisNormalized. toString lays out days,
 * hours, minutes and seconds, and uses appendFractional for decimal digits.
 */
package time.duration

import factory.durationOfMillis
import factory.durationOfMillisNormalized
import factory.durationOfNanos
import units.convertDurationUnit
import kotlin.time.DurationUnit

// The lowest bit of rawValue selects the unit (1 = milliseconds, 0 = nanoseconds); the remaining bits hold the value.
@JvmInline
public value class Duration(val rawValue: Long) : Comparable<Duration> {

    public override operator fun compareTo(other: Duration): Int {
        val compareBits = rawValue xor other.rawValue
        // Raw values compare directly when the signs differ or both share a unit, since the
        // magnitude then decides the order.
        if (compareBits < 0 || (compareBits.toInt() and 1) == 0) {
            return rawValue.compareTo(other.rawValue)
        }
        // Same sign, different units: ordered by the unit bit.
        val result = (rawValue.toInt() and 1) - (other.rawValue.toInt() and 1)
        // For negatives, the larger magnitude is the smaller duration, so the unit ordering flips.
        return if (rawValue < 0) -result else result
    }

    public operator fun plus(other: Duration): Duration {
        if (isInfinite()) {
            // A negative xor means the sign bits differ, so adding positive and negative infinity
            // is rejected.
            if (other.isInfinite() && (other.rawValue xor rawValue) < 0L) {
                throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
            }
            return this
        }
        if (other.isInfinite()) {
            return other
        }
        val unitBit = rawValue.toInt() and 1
        return if (unitBit == (other.rawValue.toInt() and 1)) {
            val sum = (rawValue shr 1) + (other.rawValue shr 1)
            if (unitBit == 0) {
                // Nanosecond sums inside this range stay in nanoseconds; outside it they become
                // whole milliseconds, and any sub-millisecond remainder is dropped.
                if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                    durationOfNanos(sum)
                } else {
                    durationOfMillis(sum / 1000000)
                }
            } else {
                durationOfMillisNormalized(sum)
            }
        } else if (unitBit == 1) {
            // addMixedRanges takes the millisecond magnitude first, so the operands swap when this
            // value holds nanoseconds.
            addMixedRanges(rawValue shr 1, other.rawValue shr 1)
        } else {
            addMixedRanges(other.rawValue shr 1, rawValue shr 1)
        }
    }

    public fun isInfinite(): Boolean = rawValue == INFINITE.rawValue || rawValue == NEG_INFINITE.rawValue

    /**
     * A finite millisecond value is already in the target unit, so its magnitude is returned
     * unconverted.
     */
    public fun inWholeMilliseconds(): Long =
        if ((rawValue.toInt() and 1) == 1 && !isInfinite()) rawValue shr 1 else toLong(DurationUnit.MILLISECONDS)

    /**
     * Infinities saturate to the Long extremes; otherwise the magnitude and its stored unit go to
     * convertDurationUnit.
     */
    public fun toLong(unit: DurationUnit): Long = when (rawValue) {
        INFINITE.rawValue -> Long.MAX_VALUE
        NEG_INFINITE.rawValue -> Long.MIN_VALUE
        else -> convertDurationUnit(
            rawValue shr 1,
            if ((rawValue.toInt() and 1) == 0) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS,
            unit
        )
    }

    public override fun toString(): String = when (rawValue) {
        0L -> "0s"
        INFINITE.rawValue -> "Infinity"
        NEG_INFINITE.rawValue -> "-Infinity"
        else -> {
            val isNegative = rawValue < 0L
            val builder = StringBuilder()
            if (isNegative) {
                builder.append('-')
            }
            val absolute = if (rawValue < 0L) -this else this
            val days = absolute.toLong(DurationUnit.DAYS)
            // Each part keeps only its remainder within the next larger unit, e.g. 26 hours gives
            // days 1 and hours 2.
            val hours = if (absolute.isInfinite()) 0 else (absolute.toLong(DurationUnit.HOURS) % 24).toInt()
            val minutes = if (absolute.isInfinite()) 0 else (absolute.toLong(DurationUnit.MINUTES) % 60).toInt()
            val seconds = if (absolute.isInfinite()) 0 else (absolute.toLong(DurationUnit.SECONDS) % 60).toInt()
            val nanoseconds = absolute.nanosecondsComponent()
            val hasDays = days != 0L
            val hasHours = hours != 0
            val hasMinutes = minutes != 0
            val hasSeconds = seconds != 0 || nanoseconds != 0
            var components = 0
            if (hasDays) {
                builder.append(days)
                builder.append('d')
                components = 1
            }
            // Inner zero parts are printed to avoid gaps, so one day and five seconds reads 1d 0h
            // 0m 5s.
            if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
                if (components++ > 0) {
                    builder.append(' ')
                }
                builder.append(hours)
                builder.append('h')
            }
            if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
                if (components++ > 0) {
                    builder.append(' ')
                }
                builder.append(minutes)
                builder.append('m')
            }
            if (hasSeconds) {
                if (components++ > 0) {
                    builder.append(' ')
                }
                // Sub-second values with no larger part switch to the largest fitting unit:
                // 1,500,000 ns gives whole 1 and fraction 500000, printed as 1.5ms.
                if (seconds == 0 && !hasDays && !hasHours && !hasMinutes) {
                    if (nanoseconds >= 1000000) {
                        builder.appendFractional(nanoseconds / 1000000, nanoseconds % 1000000, 6, "ms", false)
                    } else if (nanoseconds >= 1000) {
                        builder.appendFractional(nanoseconds / 1000, nanoseconds % 1000, 3, "us", false)
                    } else {
                        builder.append(nanoseconds)
                        builder.append("ns")
                    }
                } else {
                    // Seconds carry nine fractional digits, so 2 s plus 250,000,000 ns prints as
                    // 2.25s.
                    builder.appendFractional(seconds, nanoseconds, 9, "s", false)
                }
            }
            if (isNegative && components > 1) {
                // Negative values with several parts are bracketed after the minus sign, e.g. -(1d
                // 0h 0m 5s).
                builder.insert(1, '(').append(')')
            }
            builder.toString()
        }
    }

    /**
     * Nanoseconds within the current second: 1500 ms gives 500 * 1,000,000 = 500,000,000.
     */
    public fun nanosecondsComponent(): Int =
        if (isInfinite()) {
            0
        } else if ((rawValue.toInt() and 1) == 1) {
            ((rawValue shr 1) % 1000 * 1000000).toInt()
        } else {
            ((rawValue shr 1) % 1000000000).toInt()
        }

    /**
     * Negates the magnitude and keeps the unit bit: 3 ms has raw 7, which becomes -6 + 1 = -5 and
     * decodes to -3 ms.
     */
    public operator fun unaryMinus(): Duration = Duration((-(rawValue shr 1) shl 1) + (rawValue.toInt() and 1))

    public companion object {

        @JvmField
        public val ZERO: Int = 0

        public val INFINITE: Duration = durationOfMillis(4611686018427387903L)

        public val NEG_INFINITE: Duration = durationOfMillis(-4611686018427387903L)

        public fun addMixedRanges(millis: Long, nanos: Long): Duration {
            // Whole milliseconds in the nanosecond operand join the millisecond total; e.g. 5 ms
            // plus 2,500,000 ns gives 7 ms and a 500,000 ns remainder, so 7,500,000 ns.
            val nanosInMillis = nanos / 1000000
            val totalMillis = millis + nanosInMillis
            return if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
                durationOfNanos(totalMillis * 1000000 + (nanos - nanosInMillis * 1000000))
            } else {
                // Outside the nanosecond range, the total is clamped to the sentinel magnitudes
                // and the remainder is dropped.
                durationOfMillis(totalMillis.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
        }

        public fun StringBuilder.appendFractional(
            whole: Int,
            fractional: Int,
            fractionalSize: Int,
            unit: String,
            isoZeroes: Boolean
        ) {
            append(whole)
            if (fractional != 0) {
                append('.')
                val fractionalString = fractional.toString().padStart(fractionalSize, '0')
                val nonZeroDigits = fractionalString.indexOfLast { it != '0' } + 1
                // Fewer than three significant digits print as they are; otherwise the count
                // rounds up to a multiple of three, so 4 becomes 6.
                if (!isoZeroes && nonZeroDigits < 3) {
                    append(fractionalString, 0, nonZeroDigits)
                } else {
                    // Digits are written in groups of three.
                    append(fractionalString, 0, (nonZeroDigits + 2) / 3 * 3)
                }
            }
            append(unit)
        }
    }
}
