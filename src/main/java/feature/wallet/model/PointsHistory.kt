/*
 * Holds an optional list of points transactions and a flag for whether history has loaded.
 */
package feature.wallet.model

data class PointsHistory(
    val pointsTransactions: ArrayList<PointsTransaction>?,
    val historyLoaded: Boolean
)
