/*
 * Holds four required strings for the additional-products block, serialized under an explicit
 * serial name instead of the Kotlin class name.
 */
package cart.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.cart.CartAdditionalProductsLocalization")
data class CartAdditionalProductsLocalization(
    val title: String,
    val chooseButton: String,
    val hasMoreFree: String,
    val addedFree: String,
)
