/*
 * Maps one banner entry from JSON, with each property read from the capitalized key named in its
 * SerialName.
 */
package dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Title, text and link default to null when absent, while the id and all three images must be
 * present for decoding to succeed.
 */
@Serializable
data class BannerInListDto(
    @SerialName("ID") val id: String,
    @SerialName("Title") val title: String? = null,
    @SerialName("Text") val text: String? = null,
    @SerialName("CustomHref") val link: String? = null,
    @SerialName("DesktopImage") val imageDesktop: ImageDto,
    @SerialName("TabletImage") val imageTablet: ImageDto,
    @SerialName("DesktopMobileImage") val imageDesktopMobile: ImageDto
)
