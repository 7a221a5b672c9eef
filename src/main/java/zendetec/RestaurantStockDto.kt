/*
 * Serializable record holding an id, texts, a weight and a display flag, read from PascalCase JSON
 * keys; it nests up to three optional ImageDto images and an optional list of
 * RestaurantStockTagDto tags.
 */
package zendetec

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ID, Teaser, Description, Title and Weight have no defaults, so a payload missing any of them
 * fails to decode; a missing IsShownAtMain becomes false.
 */
@Serializable
data class RestaurantStockDto(

    @SerialName("ID")
    val id: String,

    @SerialName("Teaser")
    val teaser: String,

    @SerialName("Description")
    val description: String,

    @SerialName("DescriptionMobile")
    val descriptionMobile: String? = null,

    @SerialName("Title")
    val title: String,

    @SerialName("IsShownAtMain")
    val isShownAtMain: Boolean = false,

    @SerialName("Weight")
    val weight: Int,

    @SerialName("BannerImage")
    val bannerImage: ImageDto? = null,

    @SerialName("ImageSmallEventInfo")
    val imageSmallEventInfo: ImageDto? = null,

    @SerialName("Tags")
    val tags : List<RestaurantStockTagDto>? = null,

    @SerialName("PromoCode")
    val promocode: String? = null,

    @SerialName("ImageEventStoriesInfo")
    val imageEventStoriesInfo: ImageDto? = null
) {
    companion object {

    }
}
