/*
 * Holds two Int amounts tied to a rank by its string rankId.
 */
package app.ranking

data class TransactionRank(
    val amountToObtain: Int,
    val amountToRetain: Int,
    val rankId: String
)
