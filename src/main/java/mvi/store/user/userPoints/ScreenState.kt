package mvi.store.user.userPoints

/** The only intent of the points store: load the balance again. */
data object ScreenState : UserPointsStore.Intent
