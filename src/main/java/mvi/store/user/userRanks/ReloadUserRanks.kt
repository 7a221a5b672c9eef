package mvi.store.user.userRanks

/** The store's reload intent. */
data object ReloadUserRanks : UserRankStore.Intent
