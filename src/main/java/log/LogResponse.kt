package log

import common.model.SendOrderSuccessData

/**
 * The timestamp field is typed as the order-success model, not a zoned date-time.
 */
data class LogResponse(
    val zonedDateTime: SendOrderSuccessData,
    val log: String
)
