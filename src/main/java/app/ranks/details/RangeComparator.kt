package app.ranks.details

import time.TimeValue

/**
 * Orders time values by their timestamp, earliest first (the ordering of MultiComparator's kind 10).
 */
class RangeComparator : Comparator<TimeValue> {
    override fun compare(a: TimeValue, b: TimeValue): Int = a.timestamp.compareTo(b.timestamp)
}
