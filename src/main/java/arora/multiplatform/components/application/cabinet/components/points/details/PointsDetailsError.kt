/*
 * Holds the details screen's error state, carrying the history store's message.
 */
package arora.multiplatform.components.application.cabinet.components.points.details

data class PointsDetailsError(
    val message: String
) : PointsDetailsComponent.Model {
    override fun toString(): String = "Error(message=$message)"
}
