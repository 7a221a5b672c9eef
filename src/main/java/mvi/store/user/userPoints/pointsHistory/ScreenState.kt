package mvi.store.user.userPoints.pointsHistory

/** The only intent of the points history store: load the history again. */
data object ScreenState : PointsHistoryStore.Intent
