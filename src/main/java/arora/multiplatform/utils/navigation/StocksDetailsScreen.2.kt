package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

/**
 * Stack configuration pushed for a StockDetails screen, keyed by stockId.
 */
data class StocksDetailsScreen(
    val stockId: String
): Config
