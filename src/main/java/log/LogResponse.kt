package log

import java.time.ZonedDateTime

/**
 * One stored log line with the moment it was written.
 */
data class LogResponse(
    val zonedDateTime: ZonedDateTime,
    val log: String
)
