/*
 * Serializable order-card label strings; all three are required when decoding, because none has a
 * default.
 */
package order.localization

import kotlinx.serialization.Serializable

@Serializable
data class OrderCardLocalization(
    val orderWaitingTime: String,
    val orderInfo: String,
    val time: String
)
