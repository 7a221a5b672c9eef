/*
 * Holds one message text with an integer type code, read from the capitalized Text and Type keys.
 */
package app.cart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessagesDto(
    @SerialName("Text")
    val text: String,
    @SerialName("Type")
    val type: Int,
)
