/*
 * Holds the points screen's error state with the store's message.
 */
package arora.multiplatform.components.application.cabinet.components.points

data class PointsError(
    val message: String
) : UserPointsComponent.Model {
    override fun toString(): String = "Error(message=$message)"
}
