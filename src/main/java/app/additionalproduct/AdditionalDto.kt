/*
 * Serializable record that pairs one additional product with its free count, read from the
 * capitalized keys Product and FreeCount.
 */
package app.additionalproduct

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.user.additionalProduct.data.dto.AdditionalDto")
data class AdditionalDto(
    @SerialName("Product")
    val product: AdditionalProductDto,
    @SerialName("FreeCount")
    val freeCount: Int
)
