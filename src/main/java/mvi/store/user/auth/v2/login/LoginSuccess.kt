package mvi.store.user.auth.v2.login

/**
 * Sign-in by password passed; the cabinet has been told of it.
 */
internal data object LoginSuccess : AuthLoginStore.Effect
