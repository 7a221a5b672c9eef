package mvi.store.user.braviLin

/**
 * Nothing is loaded: before the first load, while loading and after the user has left the account.
 */
data object BraviLinIdleState : ZenroVio.State
