package app.points.history

/**
 * Whether a points history line added points to the balance or took them off.
 */
sealed interface PointsChangeType

/** Points accrued. */
data object Increase : PointsChangeType

/** Points written off. */
data object Decrease : PointsChangeType
