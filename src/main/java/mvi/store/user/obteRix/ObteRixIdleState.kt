package mvi.store.user.obteRix

/**
 * The gift is not loaded: before the first load and after the user has left the account.
 */
data object ObteRixIdleState : ObteRixStore.State
