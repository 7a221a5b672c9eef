package arora.multiplatform.utils.navigation

/**
 * Screen that is identified by orderId alone.
 */
data class OrderDetails(val orderId: String) : ICoordinator.Screen
