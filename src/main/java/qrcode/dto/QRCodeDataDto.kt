/*
 * Serializable QR code record mapping the JSON keys Code and EndDate to its two properties.
 */
package qrcode.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.user.qr.data.dto.QRCodeDataDto")
data class QRCodeDataDto(
  @SerialName("Code") val qrCode: String,
  @SerialName("EndDate") val endDate: Double,
)
