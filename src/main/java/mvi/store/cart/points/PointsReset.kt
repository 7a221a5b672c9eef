package mvi.store.cart.points

/**
 * Reloads the points of the cart, dropping any amount chosen before.
 */
data object PointsReset : CartPointsStore.Intent
