/*
 * Records the chosen hall table number and its terminal ID; both are required when decoding.
 */
package app.cart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.clientstate.data.dto.SelectedInHallDto")
data class SelectedInHallDto(
    @SerialName("TableNumber")
    val tableNumber: Int,
    @SerialName("TerminalID")
    val terminalId: String
)
