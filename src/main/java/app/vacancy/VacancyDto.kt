/*
 * Holds one vacancy decoded from JSON, mapping capitalised keys such as ID and Title to camelCase
 * properties, with two ImageDto fields.
 */
package app.vacancy

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses the class serial name for this type, for instance as the polymorphic
 * discriminator; no property has a default, so every key is required when decoding.
 */
@Serializable
@SerialName("feature.restaurant.contacts.vacancies.data.dto.VacancyDto")
data class VacancyDto(
    @SerialName("ID")
    val id: String,
    @SerialName("Age")
    val age: String,
    @SerialName("Description")
    val description: String,
    @SerialName("Title")
    val title: String,
    @SerialName("Experience")
    val experience: String,
    @SerialName("Contacts")
    val contacts: String,
    @SerialName("Requirements")
    val requirements: String,
    @SerialName("Gender")
    val gender: String,
    @SerialName("Pay")
    val pay: String,
    @SerialName("Schedule")
    val schedule: String,
    @SerialName("ImageSlider")
    val imageSlider: ImageDto,
    @SerialName("Image")
    val image: ImageDto,
    @SerialName("Active")
    val active: Boolean,
    @SerialName("Responsibilities")
    val responsibilities: String,
)
