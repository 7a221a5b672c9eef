package log

import java.time.ZonedDateTime

/**
 * Asks for the logs of one device between two moments.
 */
data class LogRequest(
    val requestId: String,
    val deviceId: String,
    val from: ZonedDateTime,
    val to: ZonedDateTime
)
