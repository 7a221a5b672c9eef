/*
 * Serializable wrapper whose PromoV2 field holds an optional promo, null by default.
 */
package serialization.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartPromoDto(
    @SerialName("PromoV2") val promoV2: PromoDto? = null,
)
