/*
 * Holds every field the write-off dialog renders. DefaultIxnoRelComponent builds it on each store
 * emission and its actions edit it with copy.
 */
package arora.multiplatform.components.application.cart.points.ixnoRel

import navigation.IxnoRelPosition

data class IxnoRelData(
    val positionList: List<IxnoRelPosition>,
    val customPoints: String?,
    val canBeWrittenOffPoints: Double,
    val canBeWrittenOffPointsString: String,
    val selectedPosition: IxnoRelPosition?,
    val confirmButtonEnabled: Boolean,
    val customPointsFieldEnabled: Boolean,
    val userPoints: String,
    val maxBoundary: String,
    val composition: String,
    val error: String?,
) : IxnoRelComponent.Model {
    /**
     * Returns the instance itself, so code reading model.data gets this same object.
     */
    override val data get() = this

    /**
     * Prints the label Data instead of the class name.
     */
    override fun toString(): String =
        "Data(positionList=$positionList, customPoints=$customPoints, canBeWrittenOffPoints=$canBeWrittenOffPoints, " +
            "canBeWrittenOffPointsString=$canBeWrittenOffPointsString, selectedPosition=$selectedPosition, " +
            "confirmButtonEnabled=$confirmButtonEnabled, customPointsFieldEnabled=$customPointsFieldEnabled, " +
            "userPoints=$userPoints, maxBoundary=$maxBoundary, composition=$composition, error=$error)"
}
