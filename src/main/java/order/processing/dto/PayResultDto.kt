/*
 * Carries the result of a payment attempt: success, whether an ACS redirect is needed along with
 * its request data, a 3DS version flag and error details, each mapped to a capitalized wire key.
 */
package order.processing.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property is nullable or has a default, so decoding rejects input that lacks any of these
 * keys.
 */
@Serializable
@SerialName("feature.order.orderProcessing.data.dto.PayResultDto")
data class PayResultDto(
    @SerialName("Success") val success: Boolean,
    @SerialName("NeedACSAuth") val needACSAuth: Boolean,
    @SerialName("ACSUrl") val acsUrl: String,
    @SerialName("PAReq") val paReq: String,
    @SerialName("TermUrl") val termUrl: String,
    @SerialName("TransactionId") val transactionId: String,
    @SerialName("Is3DSv2") val is3DSv2: Boolean,
    @SerialName("ErrorCode") val errorCode: Int,
    @SerialName("ErrorDescription") val errorDescription: String,
    @SerialName("ErrorMessage") val errorMessage: String,
)
