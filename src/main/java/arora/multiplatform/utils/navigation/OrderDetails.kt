package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

/**
 * Screen that is identified by orderId alone; also the stack configuration for an order's
 * details, keyed by orderId.
 */
data class OrderDetails(val orderId: String) : ICoordinator.Screen, Config
