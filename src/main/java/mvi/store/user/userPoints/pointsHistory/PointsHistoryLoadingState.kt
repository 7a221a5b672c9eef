package mvi.store.user.userPoints.pointsHistory

/** State of the points history store before and while the history loads. */
data object PointsHistoryLoadingState : PointsHistoryStore.State
