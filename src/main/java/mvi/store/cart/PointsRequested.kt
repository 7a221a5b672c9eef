package mvi.store.cart

/**
 * Points were spent on the cart; the points screen asks for its data again.
 */
data object PointsRequested : CartStore.Effect
