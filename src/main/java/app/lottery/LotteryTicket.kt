package app.lottery

/**
 * Model class for lottery ticket
 */
data class LotteryTicket(
    val name: String,
    val created: String
)
