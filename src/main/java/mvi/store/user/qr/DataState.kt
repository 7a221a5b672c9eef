/*
 * Ready state holding the QR code and its end date in epoch milliseconds; reading remainingSeconds
 * throws when endDate is null.
 */
package mvi.store.user.qr

import result.secondsUntil

data class DataState(
    val qrCode: String?,
    val endDate: Long?,
) : QRStore.State {
    val remainingSeconds: Int
        get() = endDate!!.secondsUntil()?.toInt() ?: -1

    override fun toString(): String = "Data(qrCode=$qrCode, endDate=$endDate)"
}
