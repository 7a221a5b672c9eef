/*
 * Active QR state holding a nullable QR code and timer text, compared and hashed by value over
 * both fields.
 */
package app.dispatch

class ActiveQrState(
    val qrCode: String?,
    val timer: String?
) : QrState() {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ActiveQrState) return false

        if (qrCode != other.qrCode) return false
        if (timer != other.timer) return false

        return true
    }

    /**
     * Computes 31 * hash(qrCode) + hash(timer), with null counting as 0, so states that are equal
     * under equals also hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = qrCode?.hashCode() ?: 0
        result = 31 * result + (timer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Active(qrCode=$qrCode, timer=$timer)"
    }
}
