package converter

import java.time.ZonedDateTime

/**
 * Reads the moments the monitoring rows keep as ISO-8601 text (as ZonedDateTime.toString writes
 * them).
 */
object DateConverter {
    fun toDateTime(value: String): ZonedDateTime = ZonedDateTime.parse(value)
}
