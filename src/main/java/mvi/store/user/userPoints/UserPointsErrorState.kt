/*
 * Error state of the user points store that holds a code and a message. Equality and hashing use
 * both fields, and data always returns null.
 */
package mvi.store.user.userPoints

class UserPointsErrorState(
    val code: Int,
    val message: String,
) : UserPointsStore.State {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserPointsErrorState) return false

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    override val data: UserPointsData?
        get() = null

    override fun hashCode(): Int {
        // With code 404, the hash is 31*404 = 12524 plus the message's hashCode.
        var result = code
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "Error(code=$code, message=$message)"
    }
}
