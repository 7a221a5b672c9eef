/*
 * Describes one points transaction tied to an order, with accrued and written-off points, order
 * sum and a scoring type.
 */
package feature.wallet.model

data class PointsTransaction(
    val type: OrderAction,
    val orderId: String,
    val created: Long,
    val pointsAccrual: Double,
    val pointsWriteOff: Double,
    val orderSum: Double,
    val description: String?,
    val scoringType: Int
) {
    /**
     * Replaces the generated data class string and lists all eight fields.
     */
    override fun toString(): String =
        "PointsTransactions(type=$type, orderId=$orderId, created=$created, pointsAccrual=$pointsAccrual, " +
            "pointsWriteOff=$pointsWriteOff, orderSum=$orderSum, description=$description, scoringType=$scoringType)"
}
