/*
 * Holds one category decoded from JSON, with its two images, optional ingredient bounds, limit
 * settings and a list of ConstructorCategoryModifierDto entries.
 */
package dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the ingredient minimum and maximum may be missing, and then become null; every other key
 * must be present for decoding to succeed.
 */
@Serializable
data class CategoryDto(
    @SerialName("ID") val id: String,
    @SerialName("Name") val name: String,
    @SerialName("ImageSelected") val imageSelected: ImageDto,
    @SerialName("IngredientsMin") val ingredientsMin: Double? = null,
    @SerialName("IngredientsMax") val ingredientsMax: Double? = null,
    @SerialName("Image") val image: ImageDto,
    @SerialName("EnableMaxLimit") val enableMaxLimit: Boolean,
    @SerialName("TypeRequire") val typeRequire: Int,
    @SerialName("ConstructorCategoryModifiers") val constructorCategoryModifiers: List<ConstructorCategoryModifierDto>
)
