@file:UseSerializers(ImageSizeDtoSerializer::class)

package app.configuration.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Every size is required, so a payload missing any one of them fails to decode.
 */
@Serializable
internal data class ImageSizesDto(
    val productOriginal: ImageSizeDto,
    val productNormal: ImageSizeDto,
    val productSmall: ImageSizeDto,
    val constructorModifierBig: ImageSizeDto,
    val combineMobile: ImageSizeDto,
    val group: ImageSizeDto,
    val stories: ImageSizeDto,
)
