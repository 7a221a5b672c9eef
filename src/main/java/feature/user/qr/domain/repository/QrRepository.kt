package feature.user.qr.domain.repository

import qrcode.domain.QrAuthCode
import result.ApiResult

/**
 * The signed-in user's QR sign-in code: loads a new one from the server and keeps the last one
 * with its end date on the device.
 */
interface QrRepository {
    suspend fun generateQr(): ApiResult<QrAuthCode>

    fun saveQr(qr: String)

    /** The kept code; null when none was saved. */
    fun getQr(): String?

    /** The kept code's end date in epoch milliseconds; null when none was saved. */
    fun getQrTimestamp(): Long?

    fun setQrTimestamp(date: Long)
}
