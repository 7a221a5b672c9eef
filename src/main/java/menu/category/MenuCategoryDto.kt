/*
 * Describes one menu category decoded from JSON with capitalised keys, including its parent group,
 * link and two images.
 */
package menu.category

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only IsCommonGroup and MenuSpecialText may be missing from the input; any other absent key makes
 * decoding fail.
 */
@Serializable
@SerialName("feature.nomenclature.categories.data.dto.MenuCategoryDto")
data class MenuCategoryDto(
    @SerialName("ID") val id: String,
    @SerialName("Name") val name: String,
    @SerialName("Image") val image: ImageDto,
    @SerialName("ParentGroupID") val parentGroupId: String,
    @SerialName("Link") val link: String,
    @SerialName("ImageForMobile") val imageForMobile: ImageDto,
    @SerialName("IsCommonGroup") val isCommonGroup: Boolean = false,
    @SerialName("MenuSpecialText") val categoryDescription: String? = null
)
