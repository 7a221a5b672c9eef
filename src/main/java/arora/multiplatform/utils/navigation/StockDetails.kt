package arora.multiplatform.utils.navigation

/**
 * Asks for the details of the stock [stockId].
 */
data class StockDetails(val stockId: String) : ICoordinator.Screen
