package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

/**
 * The create-order page, opened by the cart's order button; it is its stack configuration too.
 */
data object CreateOrderTarget : ICoordinator.Screen, Config
