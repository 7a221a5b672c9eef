package qrcode.domain

/**
 * A QR sign-in code as the server issued it; [timeStamp] is its end date in epoch milliseconds.
 */
data class QrAuthCode(
    val code: String,
    val timeStamp: Long,
)
