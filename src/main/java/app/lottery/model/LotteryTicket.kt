/*
 * Holds one lottery ticket's number, order id and creation value as an immutable data class.
 */
package app.lottery.model

data class LotteryTicket(
    val ticketNumber: Int,
    val orderId: String,
    val created: Long
)
