/*
 * Loads the rank list and the client's rank data concurrently, then turns both results into one
 * store state. It sets a loading state first, awaits both requests, and publishes a
 * transaction-based state, a sum-based state or an error.
 */
package mvi.store.user.userRanks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import result.ErrorResult
import result.SuccessResult
import app.user.ranks.loadUserRanks
import app.user.ranks.refreshUserRanks

class LoadUserRanksCoroutine(private val store: UserRankStoreImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Observers see loading until the single update at the end replaces it.
        store.mutableState.update { Loading }

        // Both requests start on the IO dispatcher before either is awaited, so they run
        // concurrently in the caller's scope.
        val rankResultDeferred = scope.async(Dispatchers.IO) {
            store.refreshUserRanks()
        }

        val userRankResultDeferred = scope.async(Dispatchers.IO) {
            store.loadUserRanks()
        }

        val ranksResult = rankResultDeferred.await()
        val userRankResult = userRankResultDeferred.await()

        val newState: UserRankStore.State =
            if (ranksResult is SuccessResult && userRankResult is SuccessResult) {
                val client = userRankResult.data
                val current = client.status
                // Ascending order makes the next-rank search below return the lowest rank above
                // the current rate.
                val ranks = ranksResult.data.ranks.sortedBy { it.rate }
                val transactions = client.transactions
                // Clients with a transactions list get GalvenorData; otherwise UserRankData is
                // built from sums.
                if (transactions != null) {
                    val transactionRanks = transactions
                    val currentTransaction = transactionRanks.firstOrNull { it.rankId == current.id }
                    // With rates 1, 5 and 10, current 5 gives 10, and current 10 gives null.
                    val next = ranks.firstOrNull { it.rate > current.rate }
                    val nextTransaction = transactionRanks.firstOrNull { it.rankId == next?.id }

                    val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                    // The limit is the last day of the current quarter
                    val quarterEndMonth = ((today.monthNumber - 1) / 3 + 1) * 3
                    // quarterEndMonth is 3, 6, 9 or 12; May gives ((5-1)/3+1)*3 = 6, so June ends
                    // on day 30.
                    val quarterEndDay = when (quarterEndMonth) {
                        2 -> if (today.year % 4 == 0 && (today.year % 100 != 0 || today.year % 400 == 0)) 29 else 28
                        4, 6, 9, 11 -> 30
                        else -> 31
                    }
                    val quarterEnd = LocalDate(today.year, quarterEndMonth, quarterEndDay)

                    // limitDate is "dd.MM" with zero padding and no year, e.g. "30.06".
                    GalvenorData(
                        ranksList = ranks,
                        userRank = current,
                        userTransactionRank = currentTransaction,
                        nextRank = next,
                        nextRankTransactionRank = nextTransaction,
                        transactionRanks = transactionRanks,
                        limitDate = "${quarterEnd.dayOfMonth.toString().padStart(2, '0')}" +
                                ".${quarterEnd.monthNumber.toString().padStart(2, '0')}"
                    )
                } else {
                    // Without transactions, the state is built from the sorted ranks, the current
                    // rank and the client's two sums.
                    UserRankData(ranks, client.sumWOAdditional, current, client.sum)
                }
            } else {
                // The ranks error message wins over the client one; if neither result is an
                // ErrorResult, the message is empty.
                Error(
                    message = (ranksResult as? ErrorResult)?.message
                        ?: (userRankResult as? ErrorResult)?.message
                        ?: ""
                )
            }

        store.mutableState.update { newState }
    }
}
