package qrcode.domain

/**
 * A QR sign-in code as the server issued it; [timeStamp] is the server's date of
 * it (EndDate) in epoch milliseconds, from which the QR store counts the restaurant's qrTimeout.
 */
data class QrAuthCode(
    val code: String,
    val timeStamp: Long,
)
