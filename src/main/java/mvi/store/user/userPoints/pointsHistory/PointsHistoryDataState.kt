/*
 * Success state of the points history store that wraps the loaded PointsHistory. Equality, hash
 * and string form all delegate to that object, so equal histories give equal states.
 */
package mvi.store.user.userPoints.pointsHistory

import feature.wallet.model.PointsHistory

class PointsHistoryDataState(
    val pointsHistory: PointsHistory,
) : PointsHistoryStore.State {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointsHistoryDataState) return false

        if (pointsHistory != other.pointsHistory) return false

        return true
    }

    override fun hashCode(): Int {
        return pointsHistory.hashCode()
    }

    override fun toString(): String {
        return "Data(pointsHistory=$pointsHistory)"
    }
}
