/*
 * Error state for the user-rank store, holding a failure message.
 */
package mvi.store.user.userRanks

data class Error(
    val message: String,
) : UserRankStore.State
