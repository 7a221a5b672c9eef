package mvi.store.user.favorites

/**
 * Favorites are being loaded or not loaded yet.
 */
data object FavoritesLoadingState : FavoritesStore.State
