/*
 * Holds one list entry that may carry a product, read through a custom serializer, or banners; a
 * missing key decodes as null.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemInListDto(
  @SerialName("Product")
  val product: @Serializable(with = ProductInListDtoSerializer::class) ProductDto? = null,
  @SerialName("Banners")
  val banners: List<BannerInListDto>? = null
)
