package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

/** The restaurant's stocks (promotions) screen, which the menu page's stocks row opens; it is its configuration too. */
data object StocksList : ICoordinator.Screen, Config
