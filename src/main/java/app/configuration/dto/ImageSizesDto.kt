@file:UseSerializers(ImageSizeDtoSerializer::class)

package app.configuration.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Every size is required, so a payload missing any one of them fails to decode. The keys are the
 * API's, as the compiled serializer (ImageSizesDtoSerializer) names them.
 */
@Serializable
internal data class ImageSizesDto(
    @SerialName("ProductOriginal")
    val productOriginal: ImageSizeDto,
    @SerialName("ProductNormal")
    val productNormal: ImageSizeDto,
    @SerialName("ProductSmall")
    val productSmall: ImageSizeDto,
    @SerialName("ConstructorModifierBig")
    val constructorModifierBig: ImageSizeDto,
    @SerialName("CombineMobile")
    val combineMobile: ImageSizeDto,
    @SerialName("Group")
    val group: ImageSizeDto,
    @SerialName("EventStories")
    val stories: ImageSizeDto,
)
