/*
 * Extension on the user-rank store that returns its repository's getRanks result.
 */
package app.user.ranks

import mvi.store.user.userRanks.UserRankStoreImpl

suspend fun UserRankStoreImpl.refreshUserRanks() =
    repository.getRanks()
