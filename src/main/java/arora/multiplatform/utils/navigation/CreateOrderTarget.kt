package arora.multiplatform.utils.navigation

/**
 * The create-order page, opened by the cart's order button.
 */
data object CreateOrderTarget : ICoordinator.Screen
