/*
 * Inactive QR state holding only a nullable error message, compared by that message alone.
 */
package app.dispatch

class NotActiveQrState(val error: String?) : QrState() {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is NotActiveQrState) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null error yields just the fixed constant.
        return -1747008448 + (error?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The timer text here is always 00:00:00, not a stored value.
        return "NotActive(timer=00:00:00, error=$error)"
    }
}
