package mvi.store.user.auth.password

/**
 * Type under which the password login store is registered in Koin and looked up by its screen.
 */
interface PasswordLoginStore
