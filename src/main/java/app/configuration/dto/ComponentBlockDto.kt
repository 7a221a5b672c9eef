/*
 * Holds one content block decoded with kotlinx.serialization from capitalised JSON keys; every
 * field has no default, so each key is required.
 */
package app.configuration.dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ComponentBlockDto(
    @SerialName("ID")
    val id: String,
    @SerialName("Type")
    val type: String,
    @SerialName("Title")
    val title: String,
    @SerialName("Text")
    val text: String,
    @SerialName("Image")
    val image: ImageDto
)
