/*
 * Extension on the user-rank store that returns its repository's getUserRank result.
 */
package app.user.ranks

import mvi.store.user.userRanks.UserRankStoreImpl

suspend fun UserRankStoreImpl.loadUserRanks() =
    repository.getUserRank()
