package mvi.store.cart.points

/**
 * Cancelling a partial payment by points reloads the points, as PointsReset does.
 */
typealias CancelPartialPoints = PointsReset
