package app.points.history

import app.delivery4.PointsChangeType

/**
 * Points are kept as display text, not a number.
 */
data class PointsHistory(
    val title: String,
    val description: String,
    val pointsChangeType: PointsChangeType,
    val points: String
)
