/*
 * Rank state for clients with a transactions list: sorted ranks, current and next rank with their
 * transaction ranks, and a quarter-end limit.
 */
package mvi.store.user.userRanks

import app.ranking.Rank
import app.ranking.TransactionRank

data class GalvenorData(
    val ranksList: List<Rank>,
    val userRank: Rank,
    val userTransactionRank: TransactionRank?,
    val nextRank: Rank?,
    val nextRankTransactionRank: TransactionRank?,
    val transactionRanks: ArrayList<TransactionRank>,
    val limitDate: String,
) : UserRankStore.State
