package factory

import time.duration.Duration

// Largest nanosecond value a Duration holds in its nanosecond form, and the same in milliseconds.
private const val MAX_NANOS = Long.MAX_VALUE / 2 / 1_000_000 * 1_000_000 - 1
private const val MAX_NANOS_IN_MILLIS = MAX_NANOS / 1_000_000
// Largest millisecond value; beyond it a Duration is infinite.
private const val MAX_MILLIS = Long.MAX_VALUE / 2

/** A duration of [normalNanos] nanoseconds (low bit 0 marks nanoseconds). */
fun durationOfNanos(normalNanos: Long): Duration = Duration(normalNanos shl 1)

/** A duration of [normalMillis] milliseconds (low bit 1 marks milliseconds). */
fun durationOfMillis(normalMillis: Long): Duration = Duration((normalMillis shl 1) + 1)

/** [millis] milliseconds, kept in nanoseconds when that fits, else clamped to the infinite bound. */
fun durationOfMillisNormalized(millis: Long): Duration =
    if (millis in -MAX_NANOS_IN_MILLIS..MAX_NANOS_IN_MILLIS) {
        durationOfNanos(millis * 1_000_000)
    } else {
        durationOfMillis(millis.coerceIn(-MAX_MILLIS, MAX_MILLIS))
    }
