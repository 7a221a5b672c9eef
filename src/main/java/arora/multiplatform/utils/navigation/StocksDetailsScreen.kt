package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

/**
 * Screen that is identified by stockId alone; also the stack configuration pushed for a
 * StockDetails screen, keyed by stockId.
 */
data class StocksDetailsScreen(val stockId: String) : ICoordinator.Screen, Config
