package mvi.store.user.favorites

/**
 * Asks to load the favorites list.
 */
data object LoadFavoritesIntent : FavoritesStore.Intent
