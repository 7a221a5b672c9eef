/*
 * Holds the details screen's loaded state: the history rows, typed as Any, and the localization
 * used to render them.
 */
package arora.multiplatform.components.application.cabinet.components.points.details

import order.localization.PointsHistoryLocalization

data class PointsDetailsContent(
    val pointsHistory: ArrayList<Any>,
    val localization: PointsHistoryLocalization
) : PointsDetailsComponent.Model {
    /**
     * Printed with a "Data" prefix instead of the class name.
     */
    override fun toString(): String =
        "Data(pointsHistory=$pointsHistory, localization=$localization)"
}
