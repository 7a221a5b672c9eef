/*
 * Image reference made of two required strings, read from the keys Domain and Path.
 */
package app.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("module.common.data.dto.ImageDto")
data class ImageDto(
    @SerialName("Domain") val domain: String,
    @SerialName("Path") val path: String
)
