/*
 * Holds the points screen's ready state: the count as text and two labels.
 */
package arora.multiplatform.components.application.cabinet.components.points

data class PointsContent(
    val points: String,
    val yourPoints: String,
    val moreDetails: String
) : UserPointsComponent.Model {
    /**
     * Printed with a "Data" prefix instead of the class name.
     */
    override fun toString(): String =
        "Data(points=$points, yourPoints=$yourPoints, moreDetails=$moreDetails)"
}
