package arora.multiplatform.utils.navigation

/**
 * Screen that is identified by stockId alone.
 */
data class StocksDetailsScreen(val stockId: String) : ICoordinator.Screen
