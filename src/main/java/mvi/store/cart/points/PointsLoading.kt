package mvi.store.cart.points

/**
 * Set right before each new points result.
 */
data object PointsLoading : CartPointsStore.State
