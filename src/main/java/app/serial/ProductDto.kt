/*
 * Carries a product's id, name, two images and optional description; ProductDtoSerializer defines
 * how it is encoded.
 */
package app.serial

import app.dto2.ImageDto
import kotlinx.serialization.Serializable

@Serializable(with = ProductDtoSerializer::class)
data class ProductDto(
    val id: String,
    val name: String,
    val thumbnailImage : ImageDto,
    val normalImage    : ImageDto,
    val description    : String? = null
)
