package arora.multiplatform.utils.navigation

/**
 * apiType is a nullable Int, unlike DefaultProduct's SplitMode.
 */
data class Product(val productId: String, val apiType: Int?) :
    ICoordinator.Screen
