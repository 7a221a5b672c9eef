/*
 * Serializable record of one lottery ticket, mapping the PascalCase JSON keys onto Kotlin
 * properties.
 */
package lotteryTicket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LotteryTicketDto(
    @SerialName("TicketNumber")
    val ticketNumber: Int,
    @SerialName("OrderId")
    val orderId: String,
    @SerialName("Created")
    val created: Long,
)
