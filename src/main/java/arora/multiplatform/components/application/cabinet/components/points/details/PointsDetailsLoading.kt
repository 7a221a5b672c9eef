package arora.multiplatform.components.application.cabinet.components.points.details

/**
 * The points history is loading; the component starts with it.
 */
data object PointsDetailsLoading : PointsDetailsComponent.Model
