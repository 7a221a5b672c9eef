package mvi.store.cart.points

/**
 * The cart store resets the points under this name after a cart change.
 */
typealias ClearPayCardCount = PointsReset
