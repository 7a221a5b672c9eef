package app.serial

import kotlinx.serialization.Serializable

/**
 * A missing product key decodes to null instead of failing.
 */
@Serializable
data class PresentsDto(
	val product: ProductDto? = null
)
