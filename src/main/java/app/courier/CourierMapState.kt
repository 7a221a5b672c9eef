package app.courier

/**
 * Whether the order's map is shown: [Visible] with its points while the order is on its way,
 * Hidden before it loads, without a delivery point or once delivered.
 */
sealed class CourierMapState {
    data object Hidden : CourierMapState()
}
