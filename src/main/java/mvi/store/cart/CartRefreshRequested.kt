package mvi.store.cart

/**
 * The cart was refreshed after a replaced product.
 */
data object CartRefreshRequested : CartStore.Effect
