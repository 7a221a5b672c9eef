/*
 * Holds four required text strings, read and written through CartPromoLocalizationSerializer
 * instead of a default serializer.
 */
package cart.localization

import kotlinx.serialization.Serializable

@Serializable(with = CartPromoLocalizationSerializer::class)
data class CartPromoLocalization(
    val title: String,
    val inputPlaceholder: String,
    val buttonText: String,
    val cancelButton: String,
) {
    companion object
}
