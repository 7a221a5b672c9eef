package arora.multiplatform.components.application.cabinet.components.points

/**
 * The user's points are loading; the component starts with it.
 */
data object PointsLoading : UserPointsComponent.Model
