/*
 * Serializable link plus two timing values, read from PascalCase keys by SerialName; all three
 * fields have no default, so all are required.
 */
package order.processing.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SBPResultDto(
    @SerialName("PayUrl")
    val payUrl: String,
    @SerialName("CheckStatusDelayMS")
    val checkStatusDelayMS: Double,
    @SerialName("TimeLimitMS")
    val timeLimitMS: Double
) {
    companion object{

    }
}
