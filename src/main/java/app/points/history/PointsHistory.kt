/*
 * One points-history entry, with its points amount kept as text.
 */
package app.points.history

data class PointsHistory(
    val title: String,
    val description: String,
    val pointsChangeType: PointsChangeType,
    val points: String
)
