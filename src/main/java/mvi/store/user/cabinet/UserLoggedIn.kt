package mvi.store.user.cabinet

/**
 * The user has signed in, so the profile is loaded again.
 */
typealias UserLoggedIn = Refresh
