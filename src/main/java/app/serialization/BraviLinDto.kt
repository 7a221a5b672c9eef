/*
 * Serializable transfer object mapped from payload keys written in capitals, such as "ID" and
 * "PriceInPoints", with equality, hashing and text form written by hand instead of a data class.
 */
package app.serialization

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two images and the description default to null, so payloads without those keys still decode,
 * while ID, Name and PriceInPoints must be present or decoding fails.
 */
@Serializable
class BraviLinDto(
    @SerialName("ID")
    val id: String,
    @SerialName("Name")
    val name: String,
    @SerialName("ThumbnailImage")
    val thumbnailImage: ImageDto? = null,
    @SerialName("NormalImage")
    val normalImage: ImageDto? = null,
    @SerialName("Description")
    val description: String? = null,
    @SerialName("PriceInPoints")
    val priceInPoints: Double,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BraviLinDto) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (thumbnailImage != other.thumbnailImage) return false
        if (normalImage != other.normalImage) return false
        if (description != other.description) return false
        // The price uses compareTo instead of ==, so NaN equals NaN and 0.0 differs from -0.0, the
        // same rule Double.hashCode follows below.
        if (priceInPoints.compareTo(other.priceInPoints) != 0) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the order equals checks them, null fields adding 0,
     * so objects that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (thumbnailImage?.hashCode() ?: 0)
        result = 31 * result + (normalImage?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + priceInPoints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BraviLinDto(" +
                "id=$id, " +
                "name=$name, " +
                "thumbnailImage=$thumbnailImage, " +
                "normalImage=$normalImage, " +
                "description=$description, " +
                "priceInPoints=$priceInPoints" +
                ")"
    }
}
