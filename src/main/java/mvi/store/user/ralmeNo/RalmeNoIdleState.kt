package mvi.store.user.ralmeNo

/**
 * Nothing is loaded: before the first load, while loading and after the user has left the account.
 */
data object RalmeNoIdleState : RalmeNoStore.State
