/*
 * A serializable record of one points transaction. Only Description has a default (null), so every
 * other key must be present when decoding.
 */
package points.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PointsTransactionsDto(
    @SerialName("Type")
    val type: Int,
    @SerialName("OrderId")
    val orderId: String,
    @SerialName("Created")
    val created: Double,
    @SerialName("PointsAccrual")
    val pointsAccrual: Double,
    @SerialName("PointsWriteOff")
    val pointsWriteOff: Double,
    @SerialName("OrderSum")
    val orderSum: Double,
    @SerialName("Description")
    val description: String? = null,
    @SerialName("ScoringType")
    val scoringType: Int
)
