package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

/**
 * The order's sending and progress page, opened by the create-order page's order button; it is its
 * stack configuration too.
 */
data object SendOrderTarget : ICoordinator.Screen, Config
