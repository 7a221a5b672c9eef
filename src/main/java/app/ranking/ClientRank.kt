/*
 * Groups a client's two Long sums, current Rank and an optional TransactionRank list.
 */
package app.ranking

data class ClientRank(
    val sumWOAdditional: Long,
    val status: Rank,
    val sum: Long,
    val transactions: ArrayList<TransactionRank>?
)
