package arora.multiplatform.utils.navigation

/**
 * Asks for the details of the order [orderId].
 */
data class OrderDetailsScreen(val orderId: String) : ICoordinator.Screen
