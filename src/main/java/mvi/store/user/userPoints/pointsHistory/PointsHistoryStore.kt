/*
 * Points history store contract: a writable state flow plus a refresh entry point.
 */
package mvi.store.user.userPoints.pointsHistory

import kotlinx.coroutines.flow.MutableStateFlow

interface PointsHistoryStore {
    val state: MutableStateFlow<State>
    interface State
    interface Intent
    fun refresh()
}
