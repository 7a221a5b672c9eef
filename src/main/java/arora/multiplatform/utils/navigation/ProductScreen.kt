package arora.multiplatform.utils.navigation

/**
 * apiType is a nullable Int, unlike DefaultProductScreen's SplitMode.
 */
data class ProductScreen(val apiType: Int?, val productId: String) :
    ICoordinator.Screen
