/*
 * Turns an epoch-millisecond moment into the whole seconds left from the current clock.
 */
package result

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

object TimeUtils {
    /**
     * Null unless the moment is after now; otherwise truncated, so 2,900 ms ahead gives 2.
     */
    fun secondsUntil(epochMillis: Long): Long? =
        Clock.System.now()
            .let { now ->
                Instant
                    .fromEpochMilliseconds(epochMillis)
                    .takeIf { it > now }
                    ?.minus(now)
                    ?.inWholeSeconds
            }
}

/** Whole seconds from now until this epoch-millisecond moment, as [TimeUtils.secondsUntil]. */
fun Long.secondsUntil(): Long? = TimeUtils.secondsUntil(this)
