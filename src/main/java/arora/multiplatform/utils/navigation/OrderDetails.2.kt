package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

/**
 * Stack configuration for an order's details, keyed by orderId.
 */
data class OrderDetails(
    val orderId: String
): Config
