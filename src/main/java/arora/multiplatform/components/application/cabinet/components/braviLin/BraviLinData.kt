package arora.multiplatform.components.application.cabinet.components.braviLin

import app.cabinet.points.BraviLinItem

/**
 * The dishes with the user's points; pointsPlaceholder is shown while points is null.
 */
data class BraviLinData(
    val dishes: List<BraviLinItem>,
    val points: String?,
    val pointsPlaceholder: String,
) : BraviLinComponent.Model
