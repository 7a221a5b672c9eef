/*
 * A serializable points-history payload: a nullable list of transactions plus a loaded flag.
 */
package points.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PointsHistoryDto(
    @SerialName("PointsTransactions")
    val pointsTransactions: List<PointsTransactionsDto>?,
    @SerialName("HistoryLoaded")
    val historyLoaded: Boolean
)
