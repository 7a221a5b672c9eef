package mvi.store.user.userRanks

/** Initial state, before the first load starts. */
data object PendingLoading : UserRankStore.State
