/*
 * Error state of the points history store that carries only a message. Two instances are equal and
 * hash alike when their messages match.
 */
package mvi.store.user.userPoints.pointsHistory

class PointsHistoryErrorState(
    val message: String,
) : PointsHistoryStore.State {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointsHistoryErrorState) return false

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
