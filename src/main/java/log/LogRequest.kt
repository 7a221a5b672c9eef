package log

import common.model.SendOrderSuccessData

/**
 * Both ends of the requested range reuse the order-success model rather than a dedicated time
 * type.
 */
data class LogRequest(
    val requestId: String,
    val deviceId: String,
    val from: SendOrderSuccessData,
    val to: SendOrderSuccessData
)
