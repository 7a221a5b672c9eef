package units

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/** [value] in [sourceUnit] expressed in [targetUnit], truncated and saturated as TimeUnit does. */
fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
