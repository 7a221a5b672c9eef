package mvi.store.user.auth.v2.common

/**
 * Asks the screen to leave the sign-in flow.
 */
data object CloseEffect : AuthStore.Effect
