package order.pickup.selector

/**
 * Nothing to show yet: the terminals have not loaded.
 */
data object PickupEmptyState : PickupUiState()
