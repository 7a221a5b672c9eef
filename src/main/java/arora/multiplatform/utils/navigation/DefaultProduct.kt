package arora.multiplatform.utils.navigation

import app.enums.SplitMode

/**
 * apiType uses the SplitMode enum, unlike Product's nullable Int.
 */
data class DefaultProduct(val productId: String, val apiType: SplitMode) : ICoordinator.Screen
