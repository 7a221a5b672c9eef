/*
 * Holds three order-card strings: waiting time, order info and time.
 */
package order.localization

import kotlinx.serialization.Serializable

@Serializable
data class OrderCardLocalization(
    val orderWaitingTime: String,
    val orderInfo: String,
    val time: String,
)
