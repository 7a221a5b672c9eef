package mvi.store.user.userRanks

/** Published while ranks and the client's rank are being requested. */
data object Loading : UserRankStore.State
