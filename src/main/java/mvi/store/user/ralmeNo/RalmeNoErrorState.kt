/*
 * Error state of the ralmeNo store that holds only a message. Equality and hashing use that
 * message alone, so two errors with the same text compare equal.
 */
package mvi.store.user.ralmeNo

class RalmeNoErrorState(
    val message: String,
) : RalmeNoStore.State {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalmeNoErrorState) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Error(message=$message)"
    }
}
