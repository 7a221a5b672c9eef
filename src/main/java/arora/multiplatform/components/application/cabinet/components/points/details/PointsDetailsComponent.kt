/*
 * Declares the points details contract: a back callback and a sealed model type.
 */
package arora.multiplatform.components.application.cabinet.components.points.details

interface PointsDetailsComponent {

    fun onBackClicked()

    sealed interface Model
}
