package mvi.store.user.userPoints

/** State of a points store whose restaurant has the bonus system off; it carries no data. */
data object DisabledState : UserPointsStore.State
