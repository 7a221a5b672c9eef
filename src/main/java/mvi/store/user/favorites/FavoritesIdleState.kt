package mvi.store.user.favorites

/**
 * The state before favorites are loaded is the loading state.
 */
typealias FavoritesIdleState = FavoritesLoadingState
