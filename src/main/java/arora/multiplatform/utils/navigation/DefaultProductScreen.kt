package arora.multiplatform.utils.navigation

import app.enums.SplitMode

/**
 * apiType uses the SplitMode enum, unlike ProductScreen's nullable Int.
 */
data class DefaultProductScreen(val productId: String, val apiType: SplitMode) : ICoordinator.Screen
